/*
 * Copies name, standby time, LED intensity and battery text from an optional BLEDevice into
 * observable fields, using the same mapping as the EasyDens2 settings model but without a
 * device-type line.
 */
package com.jalrezo.masterapp.settings.device_settings.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class EasyDeviceViewModel : BaseViewModel() {

    var deviceName = ObservableField("")
    var battery = ObservableField("-- %")
    var standByTime = ObservableField("")
    var ledIntensity = ObservableField("")

    fun setup(bleDeviceValue: BLEDevice?, context: Context) {
        this.deviceName.set(bleDeviceValue?.deviceInformation?.name)
        this.standByTime.set(bleDeviceValue?.deviceInformation?.standByTimeString(context))
        this.ledIntensity.set(bleDeviceValue?.deviceInformation?.ledIntensityString(context))
        // A null device, missing information or a null battery all give "-- %"; a battery of 57
        // gives "57 %".
        this.battery.set("${bleDeviceValue?.deviceInformation?.battery?.toString() ?: "--"} %")
    }
}
