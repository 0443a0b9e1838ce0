/*
 * Logs error code 99 for a factory reset, prefixed with the device's Bluetooth name.
 */
package com.jalrezo.masterapp.bluetooth.services

import com.jalrezo.masterapp.database.utils.RoomDB

suspend fun resetToFactorySettingsLog(service: SmartRef1Service) {
    RoomDB.Log.insert("${service.bleDevice.bluetoothDevice.name}, SmartRef | Reset to factory settings, error code: 99")
}
