/*
 * Callbacks for scan and connection events; scanStopped, onConnected and onDisconnected default to
 * doing nothing.
 */
package com.jalrezo.masterapp.bluetooth.services

import com.jalrezo.masterapp.bluetooth.models.BLEDevice

interface BluetoothDeviceManagerInterface {
    fun multiScanFinished()
    fun scanning()
    fun scanStopped(){}
    fun deviceReady()

    fun onConnected(bleDevice: BLEDevice) {}
    fun onDisconnected(bleDevice: BLEDevice) {}
}
