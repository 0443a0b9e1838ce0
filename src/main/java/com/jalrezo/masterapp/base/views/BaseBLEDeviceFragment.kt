/*
 * Base for fragments tied to one BLE device passed in the arguments. onCreate restores the device.
 * setupCallbacks subscribes to the device manager's connection events and the device's
 * factory-reset results, and onDestroyView removes both. A reset result shows a success or failure
 * alert, and a disconnect of this fragment's device sends the user back to the settings tab.
 */
package com.jalrezo.masterapp.base.views

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.jalrezo.masterapp.ACTIVE_TAB
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManagerInterface
import com.jalrezo.masterapp.error_codes.ErrorCodeInterface
import com.jalrezo.masterapp.error_codes.GenericErrorCodes

private const val BLE_DEVICE_PARAM = "bleDevice"

abstract class BaseBLEDeviceFragment<V : ViewDataBinding, VM : BaseViewModel>: BaseFragment<V, VM>() {
    var bleDevice: BLEDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing value or one that is not a BLEDevice leaves bleDevice null, and then no
            // reset listener is added.
            bleDevice = it.getSerializable(BLE_DEVICE_PARAM) as? BLEDevice
        }
    }

    /**
     * Must run after onCreate for the reset listener to attach, since bleDevice is read here.
     */
    open fun setupCallbacks() {
        mainActivity()?.bluetoothDeviceManager?.addCallback(bluetoothCallback)

        bleDevice?.addResetToFactorySettingsCallback(resetToFactorySettingsCallback)
    }

    override fun onDestroyView() {
        mainActivity()?.bluetoothDeviceManager?.removeCallback(bluetoothCallback)
        bleDevice?.removeResetToFactorySettingsCallback(resetToFactorySettingsCallback)
        super.onDestroyView()
    }

    /**
     * Success is judged by comparing codes with GenericErrorCodes.success. Either way the alert is
     * built on the UI thread and names the device.
     */
    private val resetToFactorySettingsCallback: (ErrorCodeInterface) -> Unit = {
        if (it.getCode() == GenericErrorCodes.success.getCode()) {
            activity?.runOnUiThread {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.easydens_interaction_reset_success_alert_title))
                builder.setMessage(getString(R.string.easydens_interaction_reset_success_alert_message, bleDevice?.getDeviceName(requireContext())))
                builder.setPositiveButton(getString(R.string.general_alert_ok_btn)) { _, _ -> }
                // This is also false when mainActivity() is null, so no dialog is shown without a
                // live MainActivity.
                if (mainActivity()?.isFinishing == false) {
                    builder.show()
                }
            }
        } else {
            activity?.runOnUiThread {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.easydens_interaction_reset_failed_alert_title))
                builder.setMessage(getString(R.string.easydens_interaction_reset_failed_alert_message, bleDevice?.getDeviceName(requireContext())))
                builder.setPositiveButton(getString(R.string.general_alert_ok_btn)) { _, _ -> }
                if (mainActivity()?.isFinishing == false) {
                    builder.show()
                }
            }
        }
    }

    private val bluetoothCallback = object: BluetoothDeviceManagerInterface {
        override fun onConnected(bleDevice: BLEDevice) {
            super.onConnected(bleDevice)
        }
        override fun onDisconnected(bleDevice: BLEDevice) {
            super.onDisconnected(bleDevice)
            // Matches by BLEDevice equality, so disconnects of other devices are ignored.
            if (bleDevice == this@BaseBLEDeviceFragment.bleDevice) {
                // If settings is already the active tab, its bottom-nav click is replayed;
                // otherwise only the settings tab is reset.
                if (mainActivity()?.activeTab == ACTIVE_TAB.SETTINGS) {
                    mainActivity()?.onBottomNavSettingsClicked(null)
                } else {
                    mainActivity()?.resetTab(ACTIVE_TAB.SETTINGS)
                }
            }
        }

        override fun scanning() {

        }

        override fun scanStopped() {
            super.scanStopped()
        }

        override fun multiScanFinished() {

        }

        override fun deviceReady() {}
    }
}
