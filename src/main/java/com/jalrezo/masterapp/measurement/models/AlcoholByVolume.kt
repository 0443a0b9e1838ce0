/*
 * Alcohol-by-volume unit for densitymeter readings. It is built either from a raw device reading
 * and temperature or from a manually entered value, unit and temperature, and both constructors
 * pass their arguments straight to the base alcohol unit. It supplies the formula that maps a raw
 * reading and temperature to a value, plus the labels for each view.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class AlcoholByVolume : BaseAlcoholUnit {

    override val unit = UnitEnum.alcoholVolume
    override val measureType = MeasureType.densitymeter

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super (manualValue, manualUnit, temperature)

    /**
     * The wort correction factor is ignored, so only the raw reading and the temperature reach the
     * formula.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.vvEthanol(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_abv_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_abv_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_abv_full_name)
    }

    /**
     * The second part is null, so the measurement view gets a single label, unlike the at-15 and
     * DMA variants.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        return Pair(context.getString(R.string.measurement_units_abv_short_name), null)
    }

}
