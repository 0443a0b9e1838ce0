/*
 * The at-15 variant of alcohol by volume for densitymeter readings. Like the other alcohol units,
 * it forwards the raw or manual constructor arguments to the base alcohol unit. It supplies its
 * own conversion formula and its short, full and measurement-view labels.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class AlcoholByVolumeAt15 : BaseAlcoholUnit {

    override val unit = UnitEnum.alcoholVolumeAt15
    override val measureType = MeasureType.densitymeter

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super (manualValue, manualUnit, temperature)

    /**
     * Only the raw reading and the temperature are used; the wort correction factor has no effect
     * on the result.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.alcoholByVolumeAt15(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_abv_at_15_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_abv_at_15_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_abv_at_15_full_name)
    }

    /**
     * Both parts are filled, a percentage v/v label and a separate at-15 qualifier, so the return
     * type is non-null, unlike the plain by-volume unit.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> {
        return Pair(context.getString(R.string.percentage_v_v), context.getString(R.string.at15))
    }

}
