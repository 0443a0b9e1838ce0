/*
 * Describes specific gravity 20/20 for spirits, measured on a densitymeter, as a BaseMeasureUnit
 * subclass. MeasureResults.specificGravity2020Spirits computes device readings. Unlike the
 * salinity classes, it overrides convert so that a manually entered plato or brix value becomes
 * specific gravity. The value range is 0.7 to 1.2 with resolution 3. No temperature range is
 * overridden, so minTemperature and maxTemperature come from the base class.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper

class SpecificGravity2020Spirits : BaseMeasureUnit {
    constructor(
        raw: Double,
        temperature: Double,
        bluetoothDeviceType: BluetoothDeviceType
    ) : super(raw, temperature, bluetoothDeviceType)

    constructor(
        manualValue: Double,
        manualUnit: UnitEnum,
        temperature: Double
    ) : super(manualValue, manualUnit, temperature)

    override fun calculateWithRawAndTemp(
        raw: Double,
        temp: Double,
        wortCorrectionFactor: Double
    ): Double {
        // The wort correction factor is ignored.
        return MeasureResults.specificGravity2020Spirits(raw, temp)
    }

    override fun convert(): Double {
        // The base result is the default. It is returned unchanged unless the Let.check block runs
        // and overwrites it.
        var convertedValue = super.convert()
        // Inside the block, the manual unit picks the outcome. Plato and brix both go through the
        // same plato conversion, and any other unit gives NaN. For example, a manual value in
        // degrees entered as brix is converted exactly as if it were plato.
        Let.check(manualValue, manualUnit) { value: Double, manualUnit: UnitEnum ->
            convertedValue = when (manualUnit) {
                UnitEnum.plato, UnitEnum.brix -> CalculatorWrapper.platoToSpecificGravity(value)
                else -> Double.NaN
            }
        }
        return convertedValue
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_sg_2020_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_sg_2020_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_sg_2020_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String> {
        return Pair(context.getString(R.string.measurement_units_sg_short_name), context.getString(R.string._20slash20))
    }

    override val resolution: Int
        get() = 3

    override val minValue: Double
        get() = 0.7

    override val maxValue: Double
        get() = 1.2

    /**
     * The resolution, range and convert logic are the same as in SpecificGravity2020Wine. This
     * enum and the missing fermentation flag are the differences.
     */
    override val unit: UnitEnum
        get() = UnitEnum.specificGravity2020Spirits

    override val measureType: MeasureType
        get() = MeasureType.densitymeter
}
