/*
 * Babo unit for densitymeter readings. Unlike the alcohol units, it extends the base measure unit
 * directly, so it declares its own range, resolution and fermentation support. It also supplies
 * the conversion formula and its labels, and it is constructed from either a raw reading or a
 * manual value in the same way as the alcohol units.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class Babo : BaseMeasureUnit {

    /**
     * Declares a range of 0 to 30 with a resolution of 1 for the base unit to work with.
     */
    override val minValue = 0.0
    override val resolution = 1
    override val maxValue = 30.0
    override val unit = UnitEnum.babo
    /**
     * Set true here, whereas none of the alcohol unit classes declares this field itself.
     */
    override val supportsFermentation = true
    override val measureType = MeasureType.densitymeter

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super (manualValue, manualUnit, temperature)

    /**
     * As in the alcohol units, the wort correction factor is ignored and only the raw reading and
     * the temperature are used.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.babo(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_babo_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_babo_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_babo_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        return Pair(context.getString(R.string.measurement_units_babo_short_name), null)
    }
}
