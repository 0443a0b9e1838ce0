/*
 * Lets the user pick one of three LED intensity levels for a BLE device and sends the choice to
 * it. Each button handler clears every flag in the view model, checks its own, then sends a fixed
 * intensity (10, 50 or 99) and copies it into the device information. On show, the stored
 * intensity preselects a level while navigatBack is false, so this resends that level without
 * leaving the screen. After that, any pick navigates back.
 */
package com.jalrezo.masterapp.settings.device_settings.change_led.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseBLEDeviceFragment
import com.jalrezo.masterapp.databinding.FragmentChangeLedBinding
import com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels.ChangeLedViewModel

class ChangeLedFragment : BaseBLEDeviceFragment<FragmentChangeLedBinding, ChangeLedViewModel>() {

    override val layoutId: Int = R.layout.fragment_change_led
    private var navigatBack = false

    override fun setupUI(view: View) {
        binding.ledLowButton.setOnClickListener { onLowClicked() }
        binding.ledMediumButton.setOnClickListener { onMediumClicked() }
        binding.ledHighButton.setOnClickListener { onHighClicked() }
    }

    override fun show() {
        super.show()

        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.change_led_title))

        navigatBack = false
        // A missing device or missing information counts as 0, which selects nothing. For example,
        // 30 falls in the medium band and is rewritten as 50, while values above 99 match no band.
        val ledIntensity = bleDevice?.deviceInformation?.ledIntensity ?: (0)
        if (ledIntensity != 0) {
            if (ledIntensity <= 10) {
                onLowClicked()
            } else if (ledIntensity <= 50) {
                onMediumClicked()
            } else if (ledIntensity <= 99) {
                onHighClicked()
            }
        }

        navigatBack = true
    }

    private fun onLowClicked() {
        resetAll()
        viewModel.lowChecked.set(true)
        setLedIntensity(10)
    }

    private fun onMediumClicked() {
        resetAll()
        viewModel.mediumChecked.set(true)
        setLedIntensity(50)
    }

    private fun onHighClicked() {
        resetAll()
        viewModel.highChecked.set(true)
        setLedIntensity(99)
    }

    private fun resetAll() {
        viewModel.lowChecked.set(false)
        viewModel.mediumChecked.set(false)
        viewModel.highChecked.set(false)
    }

    private fun setLedIntensity(intensity: Int) {
        bleDevice?.setLedIntensity(intensity)
        bleDevice?.deviceInformation?.ledIntensity = intensity

        // This is false only during show()'s preselection, so restoring the saved level does not
        // close the screen.
        if (navigatBack) {
            mainActivity()?.navigateBack()
        }
    }
}
