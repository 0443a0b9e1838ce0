/*
 * Holds the state of a device update screen: an updating flag, the target device and two bindable
 * flags that start as downloading and not yet downloaded.
 */
package com.jalrezo.masterapp.settings.device_settings.update.viewmodels

import androidx.databinding.ObservableBoolean
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class ForceEasyDeviceUpdateViewModel : BaseViewModel() {

    var currentlyUpdating: Boolean = false
    var bleDevice: BLEDevice? = null

    var downloadingFile = ObservableBoolean(true)
    var downloadedFile = ObservableBoolean(false)
}
