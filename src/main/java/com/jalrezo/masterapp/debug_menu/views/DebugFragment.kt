/*
 * Builds the debug screen. Three switches start from values read from SharedPreferencesUtil, and
 * each toggle is written back through its callback. Three buttons push the logs, trigger-warning
 * and trigger-error screens onto the main activity. setupUI wires both groups, and show makes the
 * action bar visible and sets its title. Each call made through mainActivity() uses a safe call,
 * so it does nothing when that returns null.
 */
package com.jalrezo.masterapp.debug_menu.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementSwitchInterface
import com.jalrezo.masterapp.databinding.FragmentDebugBinding
import com.jalrezo.masterapp.debug_menu.logs.views.LogsFragment
import com.jalrezo.masterapp.debug_menu.trigger_error.views.TriggerErrorFragment
import com.jalrezo.masterapp.debug_menu.trigger_warning.views.TriggerWarningFragment
import com.jalrezo.masterapp.debug_menu.viewmodels.DebugViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class DebugFragment : BaseFragment<FragmentDebugBinding, DebugViewModel>() {

    override val layoutId = R.layout.fragment_debug

    /**
     * The switches and the buttons are wired separately and don't depend on each other, so their
     * order here does not matter.
     */
    override fun setupUI(view: View) {
        setupSwitches()
        setupButtons()
    }

    override fun show() {
        // The base class's show runs first, and then the action bar is shown and titled for this
        // screen.
        super.show()

        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.debug_menu))
    }

    private fun setupSwitches() {
        // The switch is set from the stored value before its callback is attached, so toggling it
        // later writes the new value straight back to preferences.
        binding.fragmentDebugPremiumSwitch.switchOn(SharedPreferencesUtil.getIsPremiumMember())
        binding.fragmentDebugPremiumSwitch.setCallback(object : CustomFormElementSwitchInterface {
            override fun checked(value: Boolean) {
                SharedPreferencesUtil.setIsPremiumMember(value)
            }
        })

        binding.fragmentDebugDetailedMeasurementSwitch.switchOn(SharedPreferencesUtil.getIsDetailedMeasurement())
        binding.fragmentDebugDetailedMeasurementSwitch.setCallback(object : CustomFormElementSwitchInterface {
            override fun checked(value: Boolean) {
                SharedPreferencesUtil.setIsDetailedMeasurement(value)
            }
        })

        binding.fragmentDebugCalculationsSwitch.switchOn(SharedPreferencesUtil.getIsCalculations())
        binding.fragmentDebugCalculationsSwitch.setCallback(object : CustomFormElementSwitchInterface {
            override fun checked(value: Boolean) {
                SharedPreferencesUtil.setIsCalculations(value)
            }
        })
    }

    private fun setupButtons() {
        binding.logs.setOnClickListener {
            // A new fragment instance is created and added on every click, so repeated taps add
            // separate copies.
            val fragment = LogsFragment()
            mainActivity()?.addFragment(fragment)
        }

        binding.triggerWarning.setOnClickListener {
            val fragment = TriggerWarningFragment()
            mainActivity()?.addFragment(fragment)
        }

        binding.triggerError.setOnClickListener {
            val fragment = TriggerErrorFragment()
            mainActivity()?.addFragment(fragment)
        }
    }
}
