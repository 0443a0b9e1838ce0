/*
 * Plato readings from a densitymeter, with a range of -10 to 40 and one decimal of resolution.
 * Both constructors pass their inputs to BaseMeasureUnit and then set identical constants. Device
 * readings become a value through MeasureResults.extract. Manually entered values in another unit
 * become Plato through convert, which carries Brix across unchanged and sends every
 * specific-gravity variant through CalculatorWrapper.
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

class Plato : BaseMeasureUnit {
    override val resolution: Int
    override val minValue: Double
    override val maxValue: Double
    override val unit: UnitEnum
    override val supportsFermentation: Boolean
    override val measureType: MeasureType

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature) {
        this.resolution = 1
        this.minValue = -10.0
        this.maxValue = 40.0
        this.unit = UnitEnum.plato
        this.supportsFermentation = true
        this.measureType = MeasureType.densitymeter
    }

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType) {
        this.resolution = 1
        this.minValue = -10.0
        this.maxValue = 40.0
        this.unit = UnitEnum.plato
        this.supportsFermentation = true
        this.measureType = MeasureType.densitymeter
    }

    /**
     * wortCorrectionFactor is ignored, so the result depends only on raw and temperature.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.extract(raw, temp)
    }

    /**
     * Starts from NaN and overwrites it only inside the Let.check block, so an unlisted unit, or a
     * block that does not run, yields NaN rather than a number; for example, 12.0 entered as brix
     * returns 12.0, while a value entered in oechsle returns NaN.
     */
    override fun convert(): Double {
        var convertedValue = Double.NaN

        Let.check(manualValue, manualUnit) { value, unit ->
            convertedValue = when (unit) {
                // Brix is taken as numerically equal to Plato, so no formula is applied.
                UnitEnum.brix -> value
                // All three specific-gravity variants go to the same specificGravityToPlato call
                // with only the value, so the choice among these variants does not change the
                // result.
                UnitEnum.specificGravityBeerCoefficient -> CalculatorWrapper.specificGravityToPlato(
                    value
                )
                UnitEnum.specificGravityCurrentTemperature -> CalculatorWrapper.specificGravityToPlato(
                    value
                )
                UnitEnum.specificGravity2020Wine -> CalculatorWrapper.specificGravityToPlato(value)
                else -> Double.NaN
            }
        }

        return convertedValue
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_plato_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_plato_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_plato_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        return Pair(context.getString(R.string.measurement_units_plato_short_name), null)
    }
}
