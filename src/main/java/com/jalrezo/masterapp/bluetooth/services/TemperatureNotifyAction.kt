/*
 * When invoked, calls the notify extension with the device's GATT, schedules removal of this
 * uuid's NOTIFY queue entry 500 ms later on the main looper only if that returns true, then calls
 * deviceReady on every manager callback.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper

import com.jalrezo.masterapp.extensions.notify

class TemperatureNotifyAction(
    private val characteristic: BluetoothGattCharacteristic,
    private val service: SmartRef1Service,
    private val uuid: String
) : () -> Unit {
    override fun invoke() {
        if (characteristic.notify(service.bleDevice.gatt)) {
            // The removal is only scheduled here, while the deviceReady calls below run straight
            // away.
            Handler(Looper.getMainLooper()).postDelayed({
                service.commandQueue.remove(uuid, BLECommandQeueEnum.NOTIFY)
            }, 500)
        }

        // Listeners are told the device is ready whether or not notify succeeded
        service.bleDevice.manager.callbacks.forEach { unit -> unit.deviceReady() }
    }
}
