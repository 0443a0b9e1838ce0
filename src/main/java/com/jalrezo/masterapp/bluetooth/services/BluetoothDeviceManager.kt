/*
 * Scans for BLE devices, opens connections and tracks the connected ones, changing that list only
 * on the main thread. singleScan and multiScan both go through startScan, which checks
 * permissions, stops any running scan, registers a fresh ScanCallback and posts an end timer. Only
 * results that reach the current callback and are not already connected are passed on. connect
 * opens GATT with the BLEDevice's service as the callback, and that service later reports back
 * through deviceConnected and deviceDisconnected. stopScan clears the current callback and every
 * pending timer message.
 */
package com.jalrezo.masterapp.bluetooth.services

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log

import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

/**
 * Finds the supported devices by the UUIDs they advertise, connects them and keeps the connected
 * ones. Every change is reported to the registered callbacks.
 */
class BluetoothDeviceManager(
    private val activity: MainActivity,
    private val bluetoothServiceListener: BluetoothServiceBase.BluetoothServiceListener
) {
    /**
     * addCallback keeps this free of duplicates.
     */
    private val callbackList = mutableListOf<BluetoothDeviceManagerInterface>()

    // A copy, so a callback may add or remove callbacks while they are being called.
    val callbacks: List<BluetoothDeviceManagerInterface>
        get() = callbackList.toList()

    /**
     * Within this class only deviceConnected and deviceDisconnected change it, and both make their
     * change on the main thread.
     */
    val connectedDevices = mutableListOf<BLEDevice>()
    /**
     * Cleared at the start of each multiScan and filled by its found handler; singleScan never
     * adds here, so connect(address) only finds devices from a multi scan.
     */
    val foundDevices = mutableMapOf<BluetoothDevice, BluetoothDeviceType>()

    /**
     * Main-looper handler used only for the scan end timer, so stopScan can clear all its messages
     * at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The running scan's callback, or null when none runs; onScanResult compares itself with this
     * to drop results that arrive after a stop or a newer start.
     */
    private var scanCallback: ScanCallback? = null
    private val stopScanRunnable = Runnable { stopScan() }

    /**
     * Looked up on each access, and null when there is no Bluetooth service or adapter.
     */
    private val adapter
        get() = (activity.getSystemService(BluetoothManager::class.java))?.adapter

    fun addCallback(callback: BluetoothDeviceManagerInterface) {
        if (!callbackList.contains(callback)) callbackList.add(callback)
    }

    fun removeCallback(callback: BluetoothDeviceManagerInterface) {
        callbackList.remove(callback)
    }

    /**
     * Connects the first supported device found. False if no scan could start (permission or
     * Bluetooth missing; MainActivity asks the user and scans again once granted).
     */
    fun singleScan(): Boolean = startScan(SINGLE_SCAN_MS, stopScanRunnable) { device, type ->
        stopScan()
        // stopScan clears scanCallback first, so any further result from this scan fails the
        // identity check and no second device is connected.
        connect(device, type)
    }

    /**
     * Lists every supported device in foundDevices; with autoConnect it also connects them.
     */
    fun multiScan(autoConnect: Boolean) {
        // A device seen in an earlier multi scan but not in this one can no longer be connected by
        // address.
        foundDevices.clear()
        startScan(MULTI_SCAN_MS, {
            // Listeners get multiScanFinished before stopScan reports scanStopped.
            callbacks.forEach { it.multiScanFinished() }
            stopScan()
            // stopScan has already nulled scanCallback, so no result can add to foundDevices while
            // it is iterated here.
            if (autoConnect) foundDevices.forEach { (device, type) -> connect(device, type) }
        }) { device, type -> foundDevices[device] = type }
    }

    fun connect(address: String) {
        // An unknown address is ignored without notice.
        val device = foundDevices.keys.firstOrNull { it.address == address } ?: return
        // getValue cannot fail, because device was just taken from this map's keys.
        connect(device, foundDevices.getValue(device))
    }

    fun disconnect(bleDevice: BLEDevice) {
        bleDevice.gatt?.disconnect()
        // The device is removed at once; a later STATE_DISCONNECTED report then finds nothing to
        // remove and notifies no one.
        deviceDisconnected(bleDevice)
    }

    fun disconnectAll() {
        // Iterates a copy because each disconnect removes from connectedDevices.
        connectedDevices.toList().forEach { disconnect(it) }
    }

    /**
     * Called by the device's service once its services are known.
     */
    fun deviceConnected(bleDevice: BLEDevice) {
        // Off the main thread the call is posted to the UI thread and repeated there, so the list
        // and callbacks are only touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) return activity.runOnUiThread { deviceConnected(bleDevice) }
        // A second report for the same device neither adds it again nor notifies again.
        if (connectedDevices.contains(bleDevice)) return
        connectedDevices.add(bleDevice)
        // Preferences are written before the callbacks run, so listeners already see the stored
        // last device type.
        SharedPreferencesUtil.userWasConnectedOnce = true
        SharedPreferencesUtil.setLastConnectedDeviceType(bleDevice.type)
        when (bleDevice.type) {
            BluetoothDeviceType.ED1 -> SharedPreferencesUtil.setUsedEasyDensGenOne(true)
            BluetoothDeviceType.ED2 -> SharedPreferencesUtil.setUsedEasyDensGenTwo(true)
            BluetoothDeviceType.SMARTREF1 -> SharedPreferencesUtil.setUsedSmartRef(true)
            BluetoothDeviceType.NONE -> {}
        }
        callbacks.forEach { it.onConnected(bleDevice) }
    }

    fun deviceDisconnected(bleDevice: BLEDevice) {
        if (Looper.myLooper() != Looper.getMainLooper()) return activity.runOnUiThread { deviceDisconnected(bleDevice) }
        // remove returns false for a device that is not connected, so onDisconnected is not sent
        // twice for one device.
        if (!connectedDevices.remove(bleDevice)) return
        callbacks.forEach { it.onDisconnected(bleDevice) }
    }

    private fun connect(device: BluetoothDevice, type: BluetoothDeviceType) {
        Log.v(Constants.ClLog.BLUETOOTH_TAG, "Connecting ${device.address} ($type)")
        // The BLEDevice builds the service that becomes the GATT callback for this connection.
        val bleDevice = BLEDevice(device, type, this, bluetoothServiceListener)
        // autoConnect false asks for a direct connection, and TRANSPORT_LE forces the LE
        // transport.
        bleDevice.gatt = device.connectGatt(activity.applicationContext, false, bleDevice.service, BluetoothDevice.TRANSPORT_LE)
    }

    private fun startScan(
        durationMs: Long,
        onEnd: Runnable,
        onFound: (BluetoothDevice, BluetoothDeviceType) -> Unit
    ): Boolean {
        val adapter = adapter
        // If the permission checks fail, nothing is stopped or reported and the caller gets false.
        if (!activity.checkBluetoothPermission(adapter) || !activity.checkGPSPermission()) return false
        // A missing adapter or LE scanner also gives false.
        val scanner = adapter?.bluetoothLeScanner ?: return false
        // The running scan and its end timer are stopped before the new scan is set up.
        stopScan()
        callbacks.forEach { it.scanning() }
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // The EasyDens 2 also advertises the EasyDens 1 UUID, so its own one is checked first.
                val uuids = result.scanRecord?.serviceUuids?.map { it.uuid.toString().uppercase() } ?: return
                // The UUID strings were uppercased, so a match needs the constants in uppercase
                // form; a record with none of the three ends the callback.
                val type = when {
                    uuids.contains(Constants.Bluetooth.ED2.ADVERTISE2_UID) -> BluetoothDeviceType.ED2
                    uuids.contains(Constants.Bluetooth.ED1.ADVERTISE_UID) -> BluetoothDeviceType.ED1
                    uuids.contains(Constants.Bluetooth.SMARTREF1.ADVERTISE_UID) -> BluetoothDeviceType.SMARTREF1
                    else -> return
                }
                // The identity check drops results from a callback that has been replaced, and the
                // address check skips devices that are already connected.
                if (scanCallback == this && connectedDevices.none { it.bluetoothDevice.address == result.device.address }) {
                    onFound(result.device, type)
                }
            }
        }
        scanCallback = callback
        // The scanner filters on the same three service UUIDs that the when checks.
        val filters = listOf(
            Constants.Bluetooth.ED1.ADVERTISE_UID,
            Constants.Bluetooth.ED2.ADVERTISE2_UID,
            Constants.Bluetooth.SMARTREF1.ADVERTISE_UID
        ).map { ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(it)).build() }
        // Low-latency mode scans at the highest duty cycle for the short scan windows.
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // The end timer is posted before scanning starts; singleScan's timer calls stopScan,
        // multiScan's calls its finish handler.
        handler.postDelayed(onEnd, durationMs)
        scanner.startScan(filters, settings, callback)
        return true
    }

    private fun stopScan() {
        // Returns early when no scan runs, so a second call does not report scanStopped again.
        val callback = scanCallback ?: return
        scanCallback = null
        // Clears every pending message on this handler, and here that is only the end timer.
        handler.removeCallbacksAndMessages(null)
        adapter?.bluetoothLeScanner?.stopScan(callback)
        callbacks.forEach { it.scanStopped() }
    }

    companion object {
        /**
         * A single scan runs up to 10 s, a multi scan up to 5 s; a stop or a new scan ends either
         * one earlier.
         */
        const val SINGLE_SCAN_MS = 10_000L
        const val MULTI_SCAN_MS = 5_000L
    }
}
