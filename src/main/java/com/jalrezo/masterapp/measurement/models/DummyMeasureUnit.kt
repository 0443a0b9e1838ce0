/*
 * Models a measure unit with no defined unit. It reports UnitEnum.none, returns NaN from both
 * convert and calculateWithRawAndTemp whatever the inputs, and shows the localized "not defined"
 * string in every text view. Both constructors only forward their arguments to BaseMeasureUnit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.UnitEnum

/**
 * A measure unit without a defined unit; all calculated values are NaN.
 */
class DummyMeasureUnit : BaseMeasureUnit {
    override val unit: UnitEnum = UnitEnum.none

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) :
            super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) :
            super(manualValue, manualUnit, temperature)

    /**
     * Any arithmetic on this NaN also yields NaN, and every comparison with it is false.
     */
    override fun convert(): Double = Double.NaN

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double = Double.NaN

    override fun readableUnit(context: Context): String = context.getString(R.string.not_defined)

    override fun readableForSettingsView(context: Context): String = context.getString(R.string.not_defined)

    override fun fullMeasurementUnitText(context: Context): String = context.getString(R.string.not_defined)

    /**
     * The second element is null, so no extra label goes with the text.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> = context.getString(R.string.not_defined) to null
}
