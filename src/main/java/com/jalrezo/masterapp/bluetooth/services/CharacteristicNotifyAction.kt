/*
 * Queue command that enables notifications on a characteristic. On success it removes its own
 * NOTIFY entry 500 ms later, which starts the next command. On failure the entry stays, and the
 * queue's 2-second watchdog requeues it.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.extensions.notify

class CharacteristicNotifyAction(
    private val characteristic: BluetoothGattCharacteristic,
    private val service: BluetoothServiceBase,
    private val uuid: String
) : () -> Unit {

    override fun invoke() {
        val result = characteristic.notify(service.bleDevice.gatt)
        if (result) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The uuid must be the same string used when the command was added, or nothing is
                // removed.
                service.commandQueue.remove(uuid, BLECommandQeueEnum.NOTIFY)
            }, 500)
        }

        Log.v(Constants.ClLog.BLUETOOTH_TAG, "notified: $uuid, result: $result")
    }
}
