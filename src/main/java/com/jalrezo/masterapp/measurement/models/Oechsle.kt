/*
 * Oechsle density readings from a densitymeter, with a range of -50 to 400, plugged into
 * BaseMeasureUnit. Each constructor first hands its inputs to the base class and then sets the
 * same constant limits, so both ways of creating a reading end up with identical metadata. Numeric
 * results come only from MeasureResults.oechsle applied to the raw value and temperature.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class Oechsle : BaseMeasureUnit {
    override val minValue: Double
    /**
     * Initialised at its declaration, unlike the other limits, so neither constructor has to
     * assign it.
     */
    override val resolution = 0
    override val maxValue: Double
    override val unit: UnitEnum
    override val supportsFermentation: Boolean
    override val measureType: MeasureType

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature) {
        this.minValue = -50.0
        this.maxValue = 400.0
        this.unit = UnitEnum.oechsle
        this.supportsFermentation = true
        this.measureType = MeasureType.densitymeter
    }

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType) {
        this.minValue = -50.0
        this.maxValue = 400.0
        this.unit = UnitEnum.oechsle
        this.supportsFermentation = true
        this.measureType = MeasureType.densitymeter
    }

    /**
     * wortCorrectionFactor is accepted to match the shared signature but is not passed on; only
     * raw and temperature reach MeasureResults.oechsle.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.oechsle(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_oechsle_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_oechsle_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_oechsle_full_name)
    }

    /**
     * No second label is supplied, so the pair's second element is always null for this unit.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        return Pair(context.getString(R.string.measurement_units_oechsle_short_name), null)
    }
}
