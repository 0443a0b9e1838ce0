/*
 * Models a Brix value read from a density meter as a BaseMeasureUnit subclass. Device readings
 * become Brix through calculateWithRawAndTemp, which hands the raw value and temperature to
 * MeasureResults.brix. Manual entries go through convert instead. The label methods reuse the Brix
 * short-name string, except the full text, which uses the full name. Both constructors forward
 * either a device reading or a manual value with its unit straight to the base class.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.utils.Let

class BrixByDensity : BaseMeasureUnit {
    override val supportsFermentation: Boolean = false
    override val resolution: Int = 1
    override val minValue: Double = -10.0
    override val maxValue: Double = 80.0
    override val unit: UnitEnum = UnitEnum.brix
    override val measureType = MeasureType.densitymeter

    /**
     * The wort correction factor is not used by this conversion.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.brix(raw, temp)
    }

    // Only manual plato values are taken over as brix; anything else yields NaN.
    override fun convert(): Double {
        // Stays null unless the Let.check block runs, so the fallback below decides the result in
        // that case.
        var result: Double? = null
        Let.check(manualValue, manualUnit) {
                measurementValue, enum ->
            result = if (enum == UnitEnum.plato) measurementValue else Double.NaN
        }
        // Example: a manual 12.0 in plato gives 12.0, while a manual 12.0 in any other unit gives
        // NaN.
        return result ?: Double.NaN
    }

    override fun readableUnit(context: Context): String = context.getString(R.string.measurement_units_brix_short_name)

    override fun readableForSettingsView(context: Context): String = context.getString(R.string.measurement_units_brix_short_name)

    override fun fullMeasurementUnitText(context: Context): String = context.getString(R.string.measurement_units_brix_full_name)

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_brix_short_name), null)

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature)
}
