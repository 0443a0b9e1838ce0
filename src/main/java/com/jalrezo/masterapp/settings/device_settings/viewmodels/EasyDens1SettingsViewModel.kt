/*
 * Holds observable display strings for a device settings screen, filled by setup from an optional
 * BLEDevice; a missing device, missing information or missing battery makes the battery text read
 * "-- %".
 */
package com.jalrezo.masterapp.settings.device_settings.viewmodels

import androidx.databinding.ObservableField

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class EasyDens1SettingsViewModel : BaseViewModel() {

    var deviceName = ObservableField("")
    var battery = ObservableField("-- %")

    fun setup(bleDeviceValue: BLEDevice?) {
        /// device name
        this.deviceName.set(bleDeviceValue?.deviceInformation?.name)

        /// battery
        this.battery.set("${bleDeviceValue?.deviceInformation?.battery?.toString() ?: "--"} %")
    }
}
