/*
 * Models the densitymeter specific-gravity unit at the current temperature, mirroring the
 * beer-coefficient unit with the two gravity units swapped in convert. Device readings go through
 * MeasureResults.specificGravityCurrentTemperature from raw and temperature. convert keeps the
 * base-class result unless a manual value and unit are present, and the label methods only pick
 * string resources.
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

class SpecificGravityCurrentTemperature : BaseMeasureUnit {
    override val resolution = 3
    override val minValue = 0.70
    override val maxValue = 1.20
    override val unit = UnitEnum.specificGravityCurrentTemperature
    override val supportsFermentation = true
    override val measureType = MeasureType.densitymeter

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType
    ) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double
    ) : super(manualValue, manualUnit, temperature)

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.specificGravityCurrentTemperature(raw, temp)

    override fun convert(): Double {
        var convertedValue = super.convert()
        // For a manual entry, plato or brix go through platoToSpecificGravity, a beer-coefficient
        // gravity such as 1.050 is copied over unchanged, and every other manual unit turns the
        // result into NaN.
        Let.check(manualValue, manualUnit) { element, manualUnit ->
            convertedValue = when (manualUnit) {
                UnitEnum.plato, UnitEnum.brix -> CalculatorWrapper.platoToSpecificGravity(element)
                UnitEnum.specificGravityBeerCoefficient -> element
                else -> Double.NaN
            }
        }
        return convertedValue
    }

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_sg_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_sg_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_sg_full_name)

    /**
     * The second part is null, whereas the beer-coefficient unit supplies its _20slash20 resource
     * there.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_sg_short_name), null)
}
