/*
 * Reports the propylene glycol freezing point from a refractometer reading. The value comes
 * straight from MeasureResults.freezingPointPropyleneGlycol, using the raw reading and the
 * temperature. This is the same value that the Fahrenheit variant treats as Celsius before
 * converting it. The display texts come from the propylene glycol string resources, and the
 * constructors only forward to BaseMeasureUnit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

/**
 * Measure unit for Freezing Point Propylene Glycol (calculated via Refractometer).
 */
class FreezingPointPropyleneGlycol : BaseMeasureUnit {
    override val resolution: Int = 1
    /**
     * The range -51 to 1 and the resolution of 1 match the ethylene glycol unit. The Fahrenheit
     * variant widens the bounds to -60 and 34.
     */
    override val minValue: Double = -51.0
    override val maxValue: Double = 1.0
    override val unit: UnitEnum = UnitEnum.freezingPointPropyleneGlycol
    override val measureType: MeasureType = MeasureType.refractometer

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super(manualValue, manualUnit, temperature)

    /**
     * wortCorrectionFactor is unused; only raw and temp feed the formula.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.freezingPointPropyleneGlycol(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_propylene_glycol_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_propylene_glycol_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_propylene_glycol_full_name)
    }

    /**
     * There is no second label, unlike HoneyMoisture, which adds a bubble shortcut.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_freezing_point_propylene_glycol_short_name), null)
}
