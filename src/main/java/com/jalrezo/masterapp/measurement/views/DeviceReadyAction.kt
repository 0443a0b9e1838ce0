/*
 * Runs as a callback once the device is ready: it sets the view model flags, dismisses the
 * connecting popup, stops the animation, refreshes the unit picker, and may start a pending
 * measurement.
 */
package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.R

class DeviceReadyAction(private val fragment: MeasurementFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.context == null) return
        fragment.viewModel.deviceReady.set(true)
        fragment.viewModel.initialScanning.set(false)
        fragment.dismissPopup(fragment.getString(R.string.connecting))
        fragment.viewModel.moreButtonActive.set(true)
        fragment.viewModel.showInitialHomeScreenView.set(false)
        fragment.viewModel.notifyChange()
        fragment.stopAnimatingConnectImage()
        fragment.updateUnitPicker()
        // The flag is cleared before starting, so one request starts at most one measurement.
        if (fragment.shouldStartMeasuring) {
            fragment.shouldStartMeasuring = false
            fragment.startMeasurement()
        }
    }
}
