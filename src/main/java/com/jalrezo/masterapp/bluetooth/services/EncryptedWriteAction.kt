/*
 * Queue command that writes already-encrypted bytes to a characteristic. It first logs the plain
 * bytes as hex to the database in a coroutine that it does not wait for. On a successful write it
 * removes its own WRITE entry, keyed by the characteristic uuid string, so the queue moves on.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.extensions.toHex
import com.jalrezo.masterapp.extensions.write
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EncryptedWriteAction(
    private val characteristic: BluetoothGattCharacteristic,
    private val encrypted: ByteArray,
    private val service: BluetoothServiceBase,
    private val bytes: ByteArray,
    private val sharedKey: ByteArray,
) : () -> Unit {

    override fun invoke() {


        val log = "Write characteristic with bytes: ${bytes.toHex()}, key: $sharedKey, characteristic: ${characteristic.uuid}"
        GlobalScope.launch {
            RoomDB.Log.insert("${service.bleDevice.bluetoothDevice.name}, $log")
        }

        // When this returns false the entry stays queued, and the watchdog retries it after 2
        // seconds.
        val result = characteristic.write(encrypted, service.bleDevice.gatt)
        if (result) {
            service.commandQueue.remove(
                characteristic.uuid.toString(), BLECommandQeueEnum.WRITE
            )
        }
    }
}
