/*
 * Logs error code 98 under the Set Zero Adjustment label, prefixed with the device's Bluetooth
 * name.
 */
package com.jalrezo.masterapp.bluetooth.services

import com.jalrezo.masterapp.database.utils.RoomDB

suspend fun startZeroAdjustmentLog(service: SmartRef1Service) {
    RoomDB.Log.insert("${service.bleDevice.bluetoothDevice.name}, SmartRef | Set Zero Adjustment, error code: 98")
}
