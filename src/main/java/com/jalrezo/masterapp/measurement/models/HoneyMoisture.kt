/*
 * Reports the moisture content of honey, in percent, from a refractometer reading.
 * MeasureResults.honeyMoisture turns the raw reading and the temperature into the value, and the
 * valid range is 12.5 to 25.5. Unlike the freezing-point units, its measurement view pairs a
 * generic percentage string with a separate bubble shortcut label. The constructors only forward
 * to BaseMeasureUnit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

/**
 * Measure unit for Honey Moisture content (in %).
 *
 * @property resolution The decimal resolution (default: 1).
 * @property minValue The minimum measurable value (default: 12.5).
 * @property maxValue The maximum measurable value (default: 25.5).
 * @property unit The unit identifier (UnitEnum.honeyMoisture).
 * @property measureType The sensor type (refractometer).
 */
class HoneyMoisture : BaseMeasureUnit {
    override val resolution: Int = 1
    /**
     * These are fractional bounds, unlike the whole-number bounds of the freezing-point units.
     */
    override val minValue: Double = 12.5
    override val maxValue: Double = 25.5
    override val unit: UnitEnum = UnitEnum.honeyMoisture
    override val measureType: MeasureType = MeasureType.refractometer

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super(manualValue, manualUnit, temperature)

    /**
     * wortCorrectionFactor is ignored; only raw and temp are used.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.honeyMoisture(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_honey_moisture_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_honey_moisture_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_honey_moisture_full_name)
    }

    /**
     * The main text is the shared percentage string rather than the unit's short name. The second
     * element carries the honey moisture bubble shortcut, so this unit gives the measurement view
     * a non-null extra label.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(
            context.getString(R.string.percentage),
            context.getString(R.string.measurement_units_honey_moisture_bubble_shortcut)
        )
}
