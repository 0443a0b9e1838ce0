/*
 * Reports the ethylene glycol freezing point from a refractometer reading, in degrees Fahrenheit.
 * The value comes from the same MeasureResults formula as the ethylene glycol unit and is then
 * passed through TemperatureUnitUtil.toFahrenheit. Every label comes from the Fahrenheit-specific
 * string resources. The constructors only forward to BaseMeasureUnit.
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
 * Measure unit for Freezing Point Ethylene Glycol in Fahrenheit.
 * Based on the Ethylene Glycol measurement but converted to Fahrenheit.
 */
class FreezingPointEthyleneGlycolFahrenheit : BaseMeasureUnit {
    override val resolution: Int = 1
    /**
     * The bounds -60 to 34 enclose the -51 to 1 range of the ethylene glycol unit once converted:
     * -51 °C is -59.8 °F and 1 °C is 33.8 °F under F = C × 9/5 + 32.
     */
    override val minValue: Double = -60.0
    override val maxValue: Double = 34.0
    override val unit: UnitEnum = UnitEnum.freezingPointEthyleneGlycolFahrenheit
    override val measureType: MeasureType = MeasureType.refractometer

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super(manualValue, manualUnit, temperature)

    /**
     * wortCorrectionFactor is ignored. The formula's result is treated as Celsius and converted
     * last, so a formula result of -20 becomes -4 °F with the standard conversion.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        val celsius = MeasureResults.freezingPointEthyleneGlycol(raw, temp)
        return TemperatureUnitUtil.toFahrenheit(celsius)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_fahrenheit_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_fahrenheit_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_fahrenheit_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_fahrenheit_short_name), null)
}
