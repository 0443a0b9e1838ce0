/*
 * Nihonshu-do (SMV) as a density-meter unit. A raw reading is turned into the shown value by
 * MeasureResults.nihonshuDoSMV from raw and temperature. A manual value entered in another unit
 * can also be wrapped, and the labels come from string resources.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class NihonshuDoSMV: BaseMeasureUnit {

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType): super(
        raw,
        temperature,
        bluetoothDeviceType
    )

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double): super(manualValue, manualUnit, temperature)

    /**
     * Together with maxValue, this sets the allowed range to -10.0 through 15.0.
     */
    override val minValue = -10.0
    override val maxValue = 15.0

    /**
     * wortCorrectionFactor is ignored, and only raw and temperature go into the calculation.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.nihonshuDoSMV(raw, temp)

    override val unit = UnitEnum.nihonshuDoSMV

    override val measureType = MeasureType.densitymeter

    override fun readableUnit(context: Context) = context.getString(R.string.measurement_units_nihonshu_do_smv_short_name)

    override fun readableForSettingsView(context: Context) = context.getString(R.string.measurement_units_nihonshu_do_smv_short_name)

    override fun fullMeasurementUnitText(context: Context) = context.getString(R.string.measurement_units_nihonshu_do_smv_full_name)

    /**
     * Only the short name is given, and the second part of the pair is left null.
     */
    override fun readableForMeasurementView(context: Context) = Pair<String, String?>(
        first = context.getString(R.string.measurement_units_nihonshu_do_smv_short_name),
        second = null
    )

    override val resolution: Int = 0

}
