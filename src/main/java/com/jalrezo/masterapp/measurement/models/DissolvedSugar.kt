/*
 * Models dissolved sugar computed from density-meter readings. calculateWithRawAndTemp hands the
 * raw value and temperature to MeasureResults.dissolvedSugar2 and ignores the wort correction
 * factor. Results are bounded by 0 and 500. Labels come from the residual-sugar string resources,
 * and the constructors forward their input unchanged to BaseMeasureUnit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class DissolvedSugar : BaseMeasureUnit {
    /**
     * Declared as a var with a private setter, so only code inside this class can change the lower
     * bound; other classes can only read it.
     */
    override var minValue: Double = 0.0
        private set
    override val resolution: Int = 2
    override val maxValue: Double = 500.0
    override val unit: UnitEnum = UnitEnum.dissolvedSugar
    override val measureType = MeasureType.densitymeter

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.dissolvedSugar2(raw, temp)
    }

    override fun readableUnit(context: Context): String = context.getString(R.string.measurement_units_residual_sugar_short_name)
    override fun readableForSettingsView(context: Context): String = context.getString(R.string.measurement_units_residual_sugar_short_name)
    override fun fullMeasurementUnitText(context: Context): String = context.getString(R.string.measurement_units_residual_sugar_full_name)
    /**
     * The inferred type is Pair<String, Nothing?>. Because Pair is covariant in both type
     * parameters, it can stand wherever a Pair<String, String?> is expected.
     */
    override fun readableForMeasurementView(context: Context) = Pair(context.getString(R.string.measurement_units_residual_sugar_short_name), null)

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature)
}
