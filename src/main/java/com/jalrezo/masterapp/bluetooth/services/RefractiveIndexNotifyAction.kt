/*
 * When invoked, calls the notify extension on the characteristic with the device's GATT and, only
 * if it returns true, schedules removal of this uuid's NOTIFY entry from the command queue 500 ms
 * later on the main looper; on false the entry is left queued.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper

import com.jalrezo.masterapp.extensions.notify

/**
 * This works like TemperatureNotifyAction but never calls deviceReady on the listeners.
 */
class RefractiveIndexNotifyAction(
    private val characteristic: BluetoothGattCharacteristic,
    private val service: SmartRef1Service,
    private val uuid: String
) : () -> Unit {
    override fun invoke() {
        if (characteristic.notify(service.bleDevice.gatt)) {
            Handler(Looper.getMainLooper()).postDelayed({
                service.commandQueue.remove(uuid, BLECommandQeueEnum.NOTIFY)
            }, 500)
        }
    }
}
