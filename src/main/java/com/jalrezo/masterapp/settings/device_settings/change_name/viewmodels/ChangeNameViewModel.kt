/*
 * State for the rename screen: the edited name, a flag set when the name exceeds maxNumOfChars
 * (30), and the device being renamed.
 */
package com.jalrezo.masterapp.settings.device_settings.change_name.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class ChangeNameViewModel : BaseViewModel() {
    var deviceName = ObservableField("")
    var inputTooLong = ObservableBoolean(false)
    var bleDevice: BLEDevice? = null

    val maxNumOfChars = 30
}
