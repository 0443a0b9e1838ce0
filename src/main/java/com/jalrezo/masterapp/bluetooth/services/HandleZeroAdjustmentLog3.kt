/*
 * Logs error code 99 for the zero adjustment step, prefixed with the device's Bluetooth name.
 */
package com.jalrezo.masterapp.bluetooth.services

import com.jalrezo.masterapp.database.utils.RoomDB

suspend fun handleZeroAdjustmentLog3(service: SmartRef1Service) {
    RoomDB.Log.insert("${service.bleDevice.bluetoothDevice.name}, SmartRef | Set Zero Adjustment, error code: 99")
}
