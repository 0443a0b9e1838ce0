/*
 * Models propylene glycol concentration by weight as a refractometer measurement unit. Its
 * structure mirrors the ethylene glycol unit, and only the conversion call, unit identity and
 * string resources differ. Manual values and raw Bluetooth readings enter through two constructors
 * that forward to BaseMeasureUnit. MeasureResults.weightPropyleneGlycol maps a raw reading and
 * temperature to a percentage, and the overrides provide the bounds, resolution and localized
 * labels.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class WeightPropyleneGlycol : BaseMeasureUnit {
    constructor(
        manualValue: Double,
        manualUnit: UnitEnum,
        temperature: Double
    ) : super(manualValue, manualUnit, temperature)

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(
        raw,
        temperature,
        bluetoothDeviceType
    )

    override fun calculateWithRawAndTemp(
        raw: Double,
        temp: Double,
        wortCorrectionFactor: Double
    ): Double {
        // The raw reading and temperature are the only inputs used to compute the propylene glycol
        // percentage.
        return MeasureResults.weightPropyleneGlycol(raw, temp)
    }

    override val resolution: Int = 1

    /**
     * The bounds of -1 to 61 with a resolution of 1 match those of WeightEthyleneGlycol, so both
     * glycol units accept the same span.
     */
    override val minValue: Double = -1.0

    override val maxValue: Double = 61.0

    override val unit: UnitEnum = UnitEnum.weightPropyleneGlycol

    override val measureType: MeasureType = MeasureType.refractometer

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_weight_propylene_glycol_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_weight_propylene_glycol_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_weight_propylene_glycol_full_name)

    /**
     * The first element is the percent w/w label shared with the ethylene glycol unit, so only the
     * bubble shortcut tells the two glycols apart in the measurement view.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> =
        Pair(
            context.getString(R.string.percentage_w_w),
            context.getString(R.string.measurement_units_weight_propylene_glycol_bubble_shortcut)
        )
}
