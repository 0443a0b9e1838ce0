/*
 * Models the volume-percent concentration of propylene glycol read by a refractometer, with its
 * own formula and limits. calculateWithRawAndTemp passes the raw value and temperature to
 * MeasureResults.concentrationPropyleneGlycol and ignores the wort correction factor. Labels use
 * the propylene-glycol string resources, with the shared percent v/v text as the measurement-view
 * unit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class ConcentrationPropyleneGlycolVV: BaseMeasureUnit {
    override val resolution: Int = 1
    override val minValue: Double = -1.0
    /**
     * The upper bound is 51, ten below the ethylene glycol unit's 61; the lower bound of -1 is the
     * same for both.
     */
    override val maxValue: Double =51.0
    override val unit: UnitEnum = UnitEnum.concentrationPropyleneGlycol
    override val measureType = MeasureType.refractometer

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.concentrationPropyleneGlycol(raw, temp)
    }

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_concentration_propylene_glycol_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_concentration_propylene_glycol_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_concentration_propylene_glycol_full_name)

    /**
     * Both elements are non-null here: the percent v/v label and a propylene-glycol bubble
     * shortcut.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> =
        Pair(context.getString(R.string.percentage_v_v),
            context.getString(R.string.measurement_units_concentration_propylene_glycol_bubble_shortcut))

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature)
}
