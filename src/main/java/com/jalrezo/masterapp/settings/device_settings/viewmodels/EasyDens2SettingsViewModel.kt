/*
 * Turns an optional BLEDevice into observable text for a settings screen: name, standby time, LED
 * intensity, battery and a device-type line. setup needs a Context because the standby, LED and
 * type strings are resolved from app resources. When no battery value is available, the battery
 * field shows "-- %".
 */
package com.jalrezo.masterapp.settings.device_settings.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class EasyDens2SettingsViewModel : BaseViewModel() {

    var deviceName = ObservableField("")
    var battery = ObservableField("-- %")
    var standByTime = ObservableField("")
    var ledIntensity = ObservableField("")
    var deviceType = ObservableField("")

    /**
     * Example: a battery of 80 yields "80 %"; the device type is the update_easydens resource
     * formatted with the name returned by getDeviceName.
     */
    fun setup(bleDeviceValue: BLEDevice?, context: Context) {
        /// device name
        this.deviceName.set(bleDeviceValue?.deviceInformation?.name)

        /// standbytime
        this.standByTime.set(bleDeviceValue?.deviceInformation?.standByTimeString(context))

        /// led intensity
        this.ledIntensity.set(bleDeviceValue?.deviceInformation?.ledIntensityString(context))

        /// battery
        this.battery.set("${bleDeviceValue?.deviceInformation?.battery?.toString() ?: "--"} %")

        /// device type
        this.deviceType.set(context.getString(
            R.string.update_easydens,
            bleDeviceValue?.getDeviceName(context)
        ))
    }
}
