/*
 * Writes given bytes to a characteristic; success removes its WRITE entry, keyed by the
 * characteristic uuid, so the next queued command starts.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import com.jalrezo.masterapp.extensions.write

class LedIntensityWriteAction(
    private val characteristic: BluetoothGattCharacteristic,
    private val encrypted: ByteArray,
    private val service: BluetoothServiceBase
) : () -> Unit {

    override fun invoke() {
        val result = characteristic.write(encrypted, service.bleDevice.gatt)
        if (result) {
            service.commandQueue.remove(
                characteristic.uuid.toString(), BLECommandQeueEnum.WRITE
            )
        }
    }

}
