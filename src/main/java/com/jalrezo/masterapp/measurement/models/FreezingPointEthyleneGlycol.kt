package com.jalrezo.masterapp.measurement.models

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

/**
 * Measure unit for Freezing Point Ethylene Glycol (calculated via Refractometer).
 *
 * @property resolution The decimal resolution (default: 1).
 * @property minValue The minimum measurable value (default: -51.0).
 * @property maxValue The maximum measurable value (default: 1.0).
 * @property unit The unit identifier (UnitEnum.freezingPointEthyleneGlycol).
 * @property measureType The sensor type (refractometer).
 */
class FreezingPointEthyleneGlycol : BaseMeasureUnit {
    /**
     * The limits are in degrees Celsius, -51 to 1. The Fahrenheit variant uses the same span,
     * converted and rounded.
     */
    override val resolution: Int = 1
    override val minValue: Double = -51.0
    override val maxValue: Double = 1.0
    override val unit: UnitEnum = UnitEnum.freezingPointEthyleneGlycol
    override val measureType: MeasureType = MeasureType.refractometer

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super(manualValue, manualUnit, temperature)

    /**
     * wortCorrectionFactor is ignored. Only the raw reading and the temperature feed the ethylene
     * glycol formula.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.freezingPointEthyleneGlycol(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_short_name)
    }

    /**
     * The settings view and the unit label share the short name. Only this method returns the full
     * name.
     */
    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_full_name)
    }

    /**
     * A null second element means no secondary label is shown.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_freezing_point_ethylene_glycol_short_name), null)
}
