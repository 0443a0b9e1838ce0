/*
 * Runs as a callback when a Bluetooth scan stops, and acts only if no device is connected. It
 * clears the scanning state and shows a could-not-find-device popup. If the user started the scan,
 * it also returns the screen to the initial home view.
 */
package com.jalrezo.masterapp.measurement.views

import android.util.Log
import com.jalrezo.masterapp.R

class ScanStoppedAction(private val fragment: MeasurementFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.context == null) return
        val mainActivity = fragment.mainActivity()
        val bluetoothDeviceManager = mainActivity?.bluetoothDeviceManager
        val devices = bluetoothDeviceManager?.connectedDevices

        // Only react when the scan ended without any connected device
        if (mainActivity == null || bluetoothDeviceManager == null || devices == null || devices.size != 0) {
            return
        }
        Log.v(fragment.LOG_TAG, "No devices found")
        fragment.viewModel.initialScanning.set(false)
        fragment.shouldStartMeasuring = false
        fragment.dismissPopup(fragment.getString(R.string.connecting))
        // Only a scan the user started resets the line view, status bar and measurement flags.
        if (fragment.viewModel.userTriggeredScan) {
            fragment.viewModel.showInitialHomeScreenView.set(true)
            fragment.binding.fragmentMeasurementStartView.fragmentMeasurementLineView.reset()
            fragment.mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
            fragment.viewModel.measuring.set(false)
            fragment.viewModel.measureResultsAvailable.set(false)
            fragment.viewModel.showSaveToBatchAndRestartSection.set(false)
        }
        fragment.addGlobalPopup(fragment.getString(R.string.could_not_find_device))
        // Cleared so the next scan counts as user-started only if the user starts it again.
        fragment.viewModel.userTriggeredScan = false
        fragment.viewModel.notifyChange()
        fragment.stopAnimatingConnectImage()
    }
}
