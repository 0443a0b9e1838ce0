/*
 * Holds the state of a device update screen: update sources and a local file, the target device,
 * and bindable flags and texts for the layout. No code in this class changes them from their
 * starting values. loading starts true, the other observable flags start false, and the four texts
 * start empty.
 */
package com.jalrezo.masterapp.settings.device_settings.update.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import java.io.File

class UpdateDeviceViewModel : BaseViewModel() {

    var fileUrl: String? = null
    var softwareFileUrl: String? = null
    var file: File? = null
    var currentlyUpdating: Boolean = false
    var bleDevice: BLEDevice? = null

    var downloadedFile: Boolean = false

    var loading = ObservableBoolean(true)
    var newFirmwareAvailable = ObservableBoolean(false)
    var updatedFirmwareVersion: String? = null
    var updatedSoftwareVersion: String? = null
    var needToUpdateApp = ObservableBoolean(false)
    var easyDensHasNewestVersion = ObservableBoolean(false)
    var couldNotLoad = ObservableBoolean(false)
    var firmwareText = ObservableField("")
    var softwareText = ObservableField("")
    var dateText = ObservableField("")
    var descriptionText = ObservableField("")

}
