/*
 * Models a densitymeter specific-gravity unit built either from a Bluetooth reading or from a
 * manually entered value and unit. Device readings go through
 * MeasureResults.specificGravityBeerCoefficient with raw and temperature. convert starts from the
 * base-class result, and manual entries replace it with a value translated from plato, brix or
 * current-temperature gravity.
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

class SpecificGravityBeerCoefficient : BaseMeasureUnit {
    override val resolution = 3
    override val minValue = 0.70
    override val maxValue = 1.20
    override val unit = UnitEnum.specificGravityBeerCoefficient
    override val supportsFermentation = true
    override val measureType = MeasureType.densitymeter

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType
    ) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double
    ) : super(manualValue, manualUnit, temperature)

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.specificGravityBeerCoefficient(raw, temp)

    override fun convert(): Double {
        var convertedValue = super.convert()
        // When Let.check runs the block with the manual value and unit, the base result is
        // overwritten: brix 12.0 takes the same platoToSpecificGravity call as plato 12.0, a
        // current-temperature gravity such as 1.045 is kept unchanged, and any other manual unit
        // gives NaN.
        Let.check(manualValue, manualUnit) { element, manualUnit ->
            convertedValue = when (manualUnit) {
                UnitEnum.plato, UnitEnum.brix -> CalculatorWrapper.platoToSpecificGravity(element)
                UnitEnum.specificGravityCurrentTemperature -> element
                else -> Double.NaN
            }
        }
        return convertedValue
    }

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_sg_2020_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_sg_2020_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_sg_2020_full_name)

    /**
     * Unlike the other label methods, the measurement view pairs the plain gravity short name with
     * a separate _20slash20 resource as its second part.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> =
        Pair(
            context.getString(R.string.measurement_units_sg_short_name),
            context.getString(R.string._20slash20)
        )
}
