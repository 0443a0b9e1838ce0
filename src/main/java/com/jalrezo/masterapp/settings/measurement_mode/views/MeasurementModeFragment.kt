/*
 * Settings screen for choosing between quick and continuous measurement, kept as one boolean
 * preference. setupView builds a single check-selection section from two label/key pairs and
 * pre-checks the key that matches the saved flag. When the user checks an entry, the callback
 * fires a haptic event and writes the flag back from that entry's key. The strings "quick" and
 * "continuous" are the only link between the list, the pre-check and the callback, so all three
 * must use the same values.
 */
package com.jalrezo.masterapp.settings.measurement_mode.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelectionInterface
import com.jalrezo.masterapp.databinding.FragmentMeasurementModeBinding
import com.jalrezo.masterapp.events.HapticEvent
import com.jalrezo.masterapp.settings.measurement_mode.viewmodels.MeasurementModeViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class MeasurementModeFragment :
    BaseFragment<FragmentMeasurementModeBinding, MeasurementModeViewModel>() {

    override val layoutId: Int = R.layout.fragment_measurement_mode

    private val checkSelectionCallback = object : CustomSectionCheckSelectionInterface {
        override fun checked(element: Pair<String, String>) {
            HapticEvent.post()

            val mode = element.second

            // Only the exact key "quick" turns continuous mode off; any other key, such as
            // "continuous", turns it on.
            SharedPreferencesUtil.continuousMeasurementEnabled = (mode != "quick")
        }
    }

    override fun setupUI(view: View) {
        setupView()
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.measurement_mode))
    }

    private fun setupView() {
        val linearLayout = binding.fragmentMeasurementModeLinearLayout
        val customSectionCS = CustomSectionCheckSelection(requireContext(), getPairs(), checkSelectionCallback)
        linearLayout.addView(customSectionCS)

        // Converts the stored boolean back into one of the keys built in getPairs, so the section
        // opens with the current setting checked.
        val mode = if (SharedPreferencesUtil.continuousMeasurementEnabled) {
            "continuous"
        } else {
            "quick"
        }
        customSectionCS.check(mode)
    }

    private fun getPairs(): List<Pair<String, String>> {
        // Each pair is (localized label, key); the callback reads the key from the second element.
        return listOf("quick", "continuous").map {
            Pair(getUnitText(it), it)
        }
    }

    /**
     * The else branch shows a placeholder label; getPairs only passes the two known keys.
     */
    private fun getUnitText(unit: String): String {
        return when (unit) {
            "quick" -> getString(R.string.settings_measurement_quick)
            "continuous" -> getString(R.string.settings_measurement_continuous)
            else -> getString(R.string.not_defined)
        }
    }
}
