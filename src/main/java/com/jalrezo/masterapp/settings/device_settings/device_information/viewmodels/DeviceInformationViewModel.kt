/*
 * Holds display values for the device information screen, filled from a BLEDevice by setup. Four
 * ObservableFields fall back to "N/A" when the device or its value is missing. boardSerialNumber
 * instead stays null and notifies bindings itself.
 */
package com.jalrezo.masterapp.settings.device_settings.device_information.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.jalrezo.masterapp.BR
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class DeviceInformationViewModel: BaseViewModel() {
    var bleDevice: BLEDevice? = null
    var serialNumber = ObservableField("N/A")

    @get:Bindable
    var boardSerialNumber: String? = null
        set(value) {
            field = value
            // Without this notify, a layout bound to boardSerialNumber would not refresh, because
            // a plain property is not observable.
            notifyPropertyChanged(BR.boardSerialNumber)
        }
    var firmwareRev = ObservableField("N/A")
    var softwareRev = ObservableField("N/A")
    var modelNr = ObservableField( "N/A")

    fun setup(bleDevice: BLEDevice?) {
        this.bleDevice = bleDevice
        serialNumber.set(bleDevice?.deviceInformation?.serialNumber ?: "N/A")
        boardSerialNumber = bleDevice?.deviceInformation?.assemblySerialNumber
        firmwareRev.set(bleDevice?.deviceInformation?.firmwareVersion ?: "N/A")
        softwareRev.set(bleDevice?.deviceInformation?.softwareVersion ?: "N/A")
        modelNr.set(bleDevice?.deviceInformation?.modelName ?: "N/A")
    }
}
