/*
 * Buffers raw readings and temperature readings from one BLE device in two growing lists. Once
 * enough of both have arrived, it forwards the newest pair to the device after every new value.
 * Dispatch needs the device's requiresImmediateValueDispatch flag and at least
 * requiredMeasurementCount entries in each list. The lists grow until a clear call empties them.
 */
package com.jalrezo.masterapp.bluetooth.models

import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import kotlin.math.abs

class ResultsHandler(
    private val type: BluetoothDeviceType,
    var bleDevice: BLEDevice
) {

    private val temperatureArray: MutableList<Double> = mutableListOf()
    private val rawArray: MutableList<Double> = mutableListOf()

    private val hasValidData: Boolean
        get() {
            return bleDevice.requiresImmediateValueDispatch &&
                    rawArray.size >= bleDevice.requiredMeasurementCount &&
                    temperatureArray.size >= bleDevice.requiredMeasurementCount
        }

    fun addRawValue(value: Double) {
        rawArray.add(value)

        // Pairs the new raw value with the latest temperature; a temperature added later triggers
        // another dispatch that reuses this raw value.
        if (hasValidData) {
            bleDevice.receivedMeasurementValuesCallback(
                value, temperatureArray.lastOrNull()
            )
        }
    }

    fun addTempValue(value: Double) {
        temperatureArray.add(value)

        if (hasValidData) {
            bleDevice.receivedMeasurementValuesCallback(
                rawArray.lastOrNull(), value
            )
        }
    }

    fun lastRawValue(): Double? {
        if (rawArray.isNotEmpty()) {
            return rawArray.last()
        }

        return null
    }

    fun lasTemperatureValue(): Double? {
        if (temperatureArray.isNotEmpty()) {
            return temperatureArray.last()
        }

        return null
    }

    /**
     * Returns the backing list itself, so later adds and clears show through to the caller.
     */
    fun rawValues(): List<Double> {
        return rawArray
    }

    fun tempValues(): List<Double> {
        return temperatureArray
    }

    /**
     * Temperatures count as stable when the last two differ by at most 0.25: 20.1 then 20.3
     * passes, 20.0 then 20.5 fails, and fewer than two readings fail.
     */
    fun hasValidTemps(): Boolean {
        if (temperatureArray.size < 2) return false
        return abs(temperatureArray[temperatureArray.size - 2] - temperatureArray[temperatureArray.size - 1]) <= 0.25
    }

    fun clearRawValues() {
        rawArray.clear()
    }

    fun clearTemperatureValues() {
        temperatureArray.clear()
    }

    fun clear() {
        clearRawValues()
        clearTemperatureValues()
    }

    fun sizeOfRawValues(): Int {
        return rawArray.size
    }

    fun sizeOfTempValues(): Int {
        return temperatureArray.size
    }

}
