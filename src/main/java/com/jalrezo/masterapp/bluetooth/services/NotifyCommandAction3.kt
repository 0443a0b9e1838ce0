/*
 * A queued step that turns on notifications for the given characteristic and, when that works,
 * drops its NOTIFY record from the service's command queue.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import com.jalrezo.masterapp.extensions.notify

class NotifyCommandAction3(val characteristic: BluetoothGattCharacteristic, val service: EasyDens1Service, val uuid:String): () -> Unit {
    override fun invoke() {
        if (characteristic.notify(
                service.bleDevice.gatt,
                enabled = true
            )
        ) {
            val someHandler = Handler(Looper.getMainLooper())
            // The record is dropped after 200 ms on the main looper; if the enable fails, nothing
            // here removes it.
            someHandler.postDelayed(
                {
                    service.commandQueue.remove(uuid, BLECommandQeueEnum.NOTIFY)
                },
                200
            )
        }
    }
}
