/*
 * Holds two observable flags for the found-devices screen, both starting false.
 */
package com.jalrezo.masterapp.bluetooth.ui.viewmodels

import androidx.databinding.ObservableBoolean

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class FoundBluetoothDevicesViewModel : BaseViewModel() {

    var buttonEnabled = ObservableBoolean(false)
    var devicesAvailable = ObservableBoolean(false)
}
