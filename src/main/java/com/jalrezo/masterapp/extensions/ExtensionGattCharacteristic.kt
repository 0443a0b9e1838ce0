/*
 * GATT helpers that turn on notifications or indications through the standard Client
 * Characteristic Configuration descriptor and write characteristic values; both set the
 * no-response write type and return false when no BluetoothGatt is given.
 */
package com.jalrezo.masterapp.extensions

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import java.util.UUID

fun BluetoothGattCharacteristic.notify(
    bg: BluetoothGatt?, isEasyDens1: Boolean = false, enabled: Boolean = true
): Boolean {
    val characteristicNotifyDescriptor =
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    this.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
    // Only sets local delivery; the device changes nothing until the descriptor write below
    // reaches it.
    bg?.setCharacteristicNotification(this, enabled)

    characteristicNotifyDescriptor.let { descriptor ->
        getDescriptor(descriptor)?.let {
            // Two zero bytes in this descriptor turn both notifications and indications off.
            it.value =
                if (enabled) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                else byteArrayOf(0x0, 0x0)
        }

        // For EasyDens gen 1 the indication value replaces the value set above when `enabled`
        // is true.
        if (isEasyDens1 && enabled) {
            getDescriptor(descriptor)?.apply {
                this.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            }
        }

        Log.d("NOTIFICATION", "send notific: descr id: ${getDescriptor(descriptor)?.uuid.toString() ?: "Not defined"}")

        // The boolean only says whether the write was queued; the outcome arrives later in the
        // GATT callback.
        return bg?.writeDescriptor(getDescriptor(descriptor)) ?: false
    }
}

fun BluetoothGattCharacteristic.write(value: ByteArray, bg: BluetoothGatt?): Boolean {
    // The value is stored on the characteristic before the null check, so it stays set even when
    // false is returned.
    this.value = value
    this.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
    if (bg == null) return false
    return bg.writeCharacteristic(this)
}
