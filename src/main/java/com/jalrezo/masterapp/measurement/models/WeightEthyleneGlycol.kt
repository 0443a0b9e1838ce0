/*
 * Models ethylene glycol concentration by weight as a refractometer measurement unit. It can be
 * created from a manually entered value and unit or from a raw Bluetooth reading, and both
 * constructors pass their arguments directly to BaseMeasureUnit.
 * MeasureResults.weightEthyleneGlycol converts the raw value at the given temperature. The fixed
 * bounds, resolution and unit identity are exposed as overrides, and the Context methods build
 * localized text.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class WeightEthyleneGlycol : BaseMeasureUnit {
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
        // The conversion depends only on the raw reading and temperature.
        return MeasureResults.weightEthyleneGlycol(raw, temp)
    }

    override val resolution: Int = 1

    /**
     * The span runs from -1 to 61 percent by weight, so a slightly negative result still lies
     * inside it; the propylene glycol unit uses identical bounds.
     */
    override val minValue: Double = -1.0

    override val maxValue: Double = 61.0

    override val unit: UnitEnum = UnitEnum.weightEthyleneGlycol

    override val measureType: MeasureType = MeasureType.refractometer

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_weight_ethylene_glycol_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_weight_ethylene_glycol_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_weight_ethylene_glycol_full_name)

    /**
     * Unlike readableUnit and readableForSettingsView, this method does not use the short name. It
     * pairs the shared percent w/w label with the ethylene glycol bubble shortcut.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> =
        Pair(
            context.getString(R.string.percentage_w_w),
            context.getString(R.string.measurement_units_weight_ethylene_glycol_bubble_shortcut)
        )
}
