/*
 * Holds the BLE device that the SmartRef zero adjustment screen assigns in setupUI.
 */
package com.jalrezo.masterapp.settings.device_settings.adjustment.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice

class ZeroAdjustmentSmartRefViewModel : BaseViewModel() {
    var bleDevice: BLEDevice? = null
}
