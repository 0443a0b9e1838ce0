/*
 * Stores the details of one characteristic write as a single text line through RoomDB.Log.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothGattCharacteristic
import com.jalrezo.masterapp.database.utils.RoomDB

class WriteCommandLog(private val service: EasyDens1Service, private val characteristic: BluetoothGattCharacteristic, private val written: Boolean?, private val hex: ArrayList<String>) {
    /**
     * Must run in a coroutine; a null result is printed as null.
     */
    suspend fun log() {
        RoomDB.Log.insert("${service.bleDevice.bluetoothDevice.name}, ED1 | Write command ${characteristic.uuid}, result is ${written}, hex is: ${hex}")
    }
}
