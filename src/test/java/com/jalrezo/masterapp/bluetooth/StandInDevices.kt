package com.jalrezo.masterapp.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import com.jalrezo.masterapp.stubs.devices.StandInDevice
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: puts stand-in devices (stubs/) in range of the app through Robolectric's Bluetooth
 * shadows. Bluetooth is on and its permissions are granted; a scan finds each device by the UUID
 * it advertises, and a connection to it reaches the device's services.
 */
object StandInDevices {
    fun install(vararg devices: StandInDevice) {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val adapter = application.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        for (device in devices) {
            val bluetoothDevice = adapter.getRemoteDevice(device.address)
            shadowOf(bluetoothDevice).setName(device.name)
            shadowOf(adapter.bluetoothLeScanner).addScanResult(device.scanResult(bluetoothDevice))
            shadowOf(bluetoothDevice).setGattConnectionInterceptor { gatt ->
                val shadowGatt = shadowOf(gatt)
                device.services.forEach { shadowGatt.addDiscoverableService(it) }
                shadowGatt.setGattCallback(device.connect(gatt, shadowGatt.gattCallback))
                shadowGatt.notifyConnection(device.address)
            }
        }
    }
}
