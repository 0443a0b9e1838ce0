/*
 * Reports the propylene glycol freezing point in degrees Fahrenheit. It computes the value with
 * the same MeasureResults formula as the propylene glycol unit and converts the result through
 * TemperatureUnitUtil.toFahrenheit. Its labels come from the Fahrenheit-specific propylene glycol
 * strings. The constructors only forward to BaseMeasureUnit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.utils.TemperatureUnitUtil

/**
 * Measure unit for Freezing Point Propylene Glycol in Fahrenheit.
 */
class FreezingPointPropyleneGlycolFahrenheit : BaseMeasureUnit {
    override val resolution: Int = 1
    /**
     * -60 and 34 enclose the converted -51 to 1 range of the propylene glycol unit: -51 °C is
     * -59.8 °F and 1 °C is 33.8 °F.
     */
    override val minValue: Double = -60.0
    override val maxValue: Double = 34.0
    override val unit: UnitEnum = UnitEnum.freezingPointPropyleneGlycolFahrenheit
    override val measureType: MeasureType = MeasureType.refractometer

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super(manualValue, manualUnit, temperature)

    /**
     * wortCorrectionFactor is ignored. The conversion must come after the formula, because the
     * formula's output is in Celsius; for example, -10 becomes 14 °F.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        val celsius = MeasureResults.freezingPointPropyleneGlycol(raw, temp)
        return TemperatureUnitUtil.toFahrenheit(celsius)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_propylene_glycol_fahrenheit_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_propylene_glycol_fahrenheit_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_propylene_glycol_fahrenheit_full_name)
    }

    /**
     * The short name is the only label; the second element stays null.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_freezing_point_propylene_glycol_fahrenheit_short_name), null)
}
