/*
 * Lists the Bluetooth devices that the main activity's device manager has found, with one
 * selectable row each, and connects to the chosen ones. setupUI builds the rows and registers the
 * connect click. Each row reports its selection through the shared callback, which adds or removes
 * the address in listOfAddresses and then recomputes buttonEnabled. On connect, every selected
 * address is passed to the manager before the fragment navigates back.
 */
package com.jalrezo.masterapp.bluetooth.ui.views

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View

import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.ui.viewmodels.FoundBluetoothDevicesViewModel
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormFoundBluetoothDeviceElement
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormFoundBluetoothDeviceElementInterface
import com.jalrezo.masterapp.databinding.FragmentFoundBluetoothDevicesBinding
import com.jalrezo.masterapp.extensions.deviceName
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class FoundBluetoothDevicesFragment : BaseFragment<FragmentFoundBluetoothDevicesBinding, FoundBluetoothDevicesViewModel>() {

    override val layoutId: Int = R.layout.fragment_found_bluetooth_devices

    /**
     * A set, so a repeated enabled call for the same address is stored only once and a single
     * disabled call removes it.
     */
    var listOfAddresses = mutableSetOf<String>()

    var callback: CustomFormFoundBluetoothDeviceElementInterface =
        object : CustomFormFoundBluetoothDeviceElementInterface {

            override fun enabled(id: String) {
                listOfAddresses.add(id)
                isValid()
            }

            override fun disabled(id: String) {
                listOfAddresses.remove(id)
                isValid()
            }
        }

    override fun setupUI(view: View) {
        // create views and add them to the container
        val bluetoothDeviceManager = mainActivity()?.bluetoothDeviceManager ?: return

        if (bluetoothDeviceManager.foundDevices.isEmpty()) {
            // With no found devices, no rows are added and the empty state stays shown.
            viewModel.devicesAvailable.set(false)
        } else {
            val container = binding.fragmentFoundBluetoothDevicesContainer

            for ((position, device) in bluetoothDeviceManager.foundDevices.entries.withIndex()) {

                container
                    .addView(
                        CustomFormFoundBluetoothDeviceElement(
                            requireContext(),
                            device.key.address,
                            device.value.deviceName(requireContext()),
                            getName(device.key),
                            callback
                        )
                    )

                // add divider
                if (position + 1 != bluetoothDeviceManager.foundDevices.size) {
                    // Dividers go only between rows: with three devices, positions 0 and 1 get one
                    // and position 2 does not.
                    container.addView(CustomFormElementDivider(activity as Context))
                }
            }

            viewModel.devicesAvailable.set(true)
        }

        viewModel.notifyChange()

        binding.fragmentFoundBluetoothDevicesConnect.setOnClickListener {
            onConnectClicked()
        }
    }

    override fun show() {
        super.show()

        mainActivity()?.setStatusBarColor(R.color.topNavigationBarBackground)
    }

    private fun onConnectClicked() {

        // With nothing selected, returns without connecting or navigating back.
        if (!(listOfAddresses.size > 0)) return

        for (address in listOfAddresses) {
            // If the activity or its manager is null, this address is skipped and the loop goes on
            // to the next one.
            mainActivity()?.bluetoothDeviceManager?.connect(address) ?: continue
        }

        mainActivity()?.navigateBack()
    }

    fun isValid() {
        // Runs on the UI thread; when the fragment has no activity, the button state is left
        // unchanged.
        activity?.runOnUiThread {
            viewModel.buttonEnabled.set(listOfAddresses.size != 0)
            viewModel.notifyChange()
        }
    }

    fun getName(bluetoothDevice: BluetoothDevice): String {
        // Uses the name stored for the address first, then the device's own name, then the unnamed
        // string.
        return SharedPreferencesUtil.getDeviceName(bluetoothDevice.address)  ?: bluetoothDevice.name ?: getString(R.string.bluetooth_device_unnamed)
    }
}
