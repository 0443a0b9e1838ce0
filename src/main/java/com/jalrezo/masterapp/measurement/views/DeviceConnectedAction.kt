/*
 * Runs as a callback when a device connects: it hides the initial home view and, only while this
 * fragment is the one shown, sets the status bar color by the device's mode.
 */
package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class DeviceConnectedAction(
    private val fragment: MeasurementFragment,
    private val bleDevice: BLEDevice
) : () -> Unit {
    override fun invoke() {
        // A fragment without a context is detached, so nothing is updated.
        if (fragment.context == null) return
        fragment.viewModel.showInitialHomeScreenView.set(false)
        if (fragment == fragment.mainActivity()?.getCurrentShownFragment()) {
            if (bleDevice.isInBLMode) fragment.mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
            else fragment.mainActivity()?.setStatusBarColor(R.color.measureBackground)
        }
        fragment.viewModel.notifyChange()
    }
}
