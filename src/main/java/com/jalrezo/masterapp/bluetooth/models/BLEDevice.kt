/*
 * Wraps one Bluetooth device and picks the protocol service for its type once, at construction.
 * Screens register callbacks on the device and then call the delegating operations. The dispatch
 * methods pass results to every registered callback. The display name comes from saved preferences
 * first and the platform name second. Firmware updates skip the service and go straight through
 * Nordic DFU.
 */
package com.jalrezo.masterapp.bluetooth.models

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.net.Uri

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceManager
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.bluetooth.services.BluetoothServiceBase
import com.jalrezo.masterapp.bluetooth.services.DfuService
import com.jalrezo.masterapp.bluetooth.services.EasyDens1Service
import com.jalrezo.masterapp.bluetooth.services.EasyDens2Service
import com.jalrezo.masterapp.bluetooth.services.SmartRef1Service
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.error_codes.ErrorCodeInterface
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

import java.io.Serializable

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * One connected device. Fragments pass it in bundles, so it is Serializable; the connection and
 * the callbacks are transient and only live in this process. Two instances are equal when they
 * have the same address. Operations go to the service of the device type.
 */
class BLEDevice(
    @Transient val bluetoothDevice: BluetoothDevice,
    val type: BluetoothDeviceType,
    @Transient val manager: BluetoothDeviceManager,
    bluetoothServiceListener: BluetoothServiceBase.BluetoothServiceListener
) : Serializable {

    /**
     * Java deserialization does not restore transient fields, so a deserialized copy has this and
     * the other transient members unset. Only the instance created in this process can run
     * operations.
     */
    @Transient var gatt: BluetoothGatt? = null

    @Transient val resultsHandler = ResultsHandler(type, this)

    @Transient val deviceInformation = DeviceInformation().apply {
        // A name saved for this address wins over the advertised name; the result is null if
        // neither exists.
        name = SharedPreferencesUtil.getDeviceName(bluetoothDevice.address) ?: bluetoothDevice.name
    }

    // [0] offset, [1] gain, as the device reports them
    val zeroAdjustmentData: MutableList<Double> = mutableListOf()

    var isInBLMode = false

    val measureType: MeasureType?
        get() = type.getMeasureType()

    // EasyDens values reach the screen through the ResultsHandler as they come; the SmartRef
    // reports its pair itself when a measurement ends.
    val requiresImmediateValueDispatch: Boolean
        get() = type != BluetoothDeviceType.SMARTREF1
    val requiredMeasurementCount = 1

    @Transient private val receivedMeasurementValuesCallbacks = mutableListOf<(Double?, Double?) -> Unit>()
    @Transient private val zeroAdjustmentCallbacks = mutableListOf<(ErrorCodeInterface) -> Unit>()
    @Transient private val resetToFactorySettingsCallbacks = mutableListOf<(ErrorCodeInterface) -> Unit>()

    /**
     * ED1 maps to EasyDens1Service and SMARTREF1 to SmartRef1Service; every other type maps to
     * EasyDens2Service. The constructor listener goes to the service, and more can be added later
     * with addBluetoothServiceListener.
     */
    @Transient val service: BluetoothServiceBase = when (type) {
        BluetoothDeviceType.ED1 -> EasyDens1Service(this, bluetoothServiceListener)
        BluetoothDeviceType.SMARTREF1 -> SmartRef1Service(this, bluetoothServiceListener)
        else -> EasyDens2Service(this, bluetoothServiceListener)
    }

    /**
     * Falls back from the saved name to the platform name, and then to the localized "unnamed"
     * string, so the result is never null.
     */
    fun getDeviceName(context: Context): String =
        SharedPreferencesUtil.getDeviceName(bluetoothDevice.address) ?: bluetoothDevice.name
        ?: context.getString(R.string.bluetooth_device_unnamed)

    /**
     * Saved by address, so the name outlives this instance; it also updates the in-memory
     * information at once.
     */
    fun changeName(name: String) {
        SharedPreferencesUtil.setDeviceName(bluetoothDevice.address, name)
        deviceInformation.name = name
    }

    fun addBluetoothServiceListener(listener: BluetoothServiceBase.BluetoothServiceListener) {
        service.bluetoothServiceListeners.add(listener)
    }

    fun addReceivedMeasurementValuesCallback(callback: (Double?, Double?) -> Unit) {
        receivedMeasurementValuesCallbacks.add(callback)
    }

    fun receivedMeasurementValuesCallback(raw: Double?, temperature: Double?) {
        // The list is copied before the loop, so a callback can remove itself during dispatch
        // without changing the list being looped over.
        receivedMeasurementValuesCallbacks.toList().forEach { it(raw, temperature) }
    }

    fun addZeroAdjustmentCallbacks(callback: (ErrorCodeInterface) -> Unit) {
        zeroAdjustmentCallbacks.add(callback)
    }

    fun removeZeroAdjustmentCallback(callback: (ErrorCodeInterface) -> Unit) {
        // Removal uses equality, so the caller must pass the same function instance it added.
        zeroAdjustmentCallbacks.remove(callback)
    }

    fun zeroAdjustmentCallback(errorCode: ErrorCodeInterface) {
        zeroAdjustmentCallbacks.toList().forEach { it(errorCode) }
    }

    fun addResetToFactorySettingsCallback(callback: (ErrorCodeInterface) -> Unit) {
        resetToFactorySettingsCallbacks.add(callback)
    }

    fun removeResetToFactorySettingsCallback(callback: (ErrorCodeInterface) -> Unit) {
        resetToFactorySettingsCallbacks.remove(callback)
    }

    fun resetToFactorySettingsCallback(errorCode: ErrorCodeInterface) {
        resetToFactorySettingsCallbacks.toList().forEach { it(errorCode) }
    }

    /**
     * Starts a single measurement unless continuous is true.
     */
    fun startMeasurement(continuous: Boolean = false) = service.startMeasurement(continuous)
    fun stopMeasurement() = service.stopMeasurement()
    fun setZeroAdjustment() = service.setZeroAdjustment()
    fun getZeroAdjustment() = service.getZeroAdjustment()
    fun resetToFactorySettings() = service.resetToFactorySettings()
    fun getLedIntensity() = service.getLedIntensity()
    fun setLedIntensity(value: Int) = service.setLedIntensity(value)
    fun setStandByTime(value: Int) = service.setStandByTime(value)
    fun triggerError(error: Int) = service.triggerError(error)
    fun triggerWarning(warning: Int) = service.triggerWarning(warning)

    /**
     * Installs the firmware in the zip through Nordic DFU; the listener follows the progress.
     */
    fun update(uri: Uri, listener: DfuProgressListenerAdapter) {
        // The listener is registered, keyed by address, before the update starts, so it catches
        // progress events from the start.
        DfuServiceListenerHelper.registerProgressListener(MasterApp.context, listener, bluetoothDevice.address)
        DfuServiceInitiator(bluetoothDevice.address)
            .setZip(uri)
            .start(MasterApp.context, DfuService::class.java)
    }

    /**
     * Equality and the hash both use the address only, so two wrappers of the same device count as
     * one in sets and as map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is BLEDevice && other.bluetoothDevice.address == bluetoothDevice.address

    override fun hashCode(): Int = bluetoothDevice.address.hashCode()
}
