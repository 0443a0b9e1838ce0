/*
 * Models urine specific gravity on the 2020 scale as a refractometer measurement unit. It can be
 * built from a manual value in a given unit or from a raw Bluetooth reading with its temperature;
 * both constructors hand their arguments straight to BaseMeasureUnit. MeasureResults.urineSG2020
 * turns the raw reading and temperature into a value. The overridden constants set the accepted
 * span and resolution, and the Context-based methods return localized labels.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class UrineSG2020 : BaseMeasureUnit {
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
        // Only the raw reading and temperature are passed to the urine specific gravity formula.
        return MeasureResults.urineSG2020(raw, temp)
    }

    /**
     * This resolution of 4 is paired with the narrow 0.998 to 1.052 span; the glycol weight units
     * use 1 for a span of -1 to 61.
     */
    override val resolution: Int = 4

    override val minValue: Double = 0.998

    override val maxValue: Double = 1.052

    override val unit: UnitEnum = UnitEnum.urineSG2020

    override val measureType: MeasureType = MeasureType.refractometer

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_urine_sg2020_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_urine_sg2020_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_urine_sg2020_full_name)

    /**
     * The first element comes from the generic specific-gravity short-name resource, not a
     * urine-specific one. The second is this unit's own bubble shortcut.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> =
        Pair(
            context.getString(R.string.measurement_units_sg_short_name),
            context.getString(R.string.measurement_units_urine_sg2020_bubble_shortcut)
        )
}
