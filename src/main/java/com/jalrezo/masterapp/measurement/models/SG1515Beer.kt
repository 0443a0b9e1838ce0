/*
 * Models a beer specific-gravity unit for density-meter readings. A raw device value becomes
 * gravity through a temperature-dependent formula in MeasureResults. In convert, a manual entry in
 * Plato, Brix or current-temperature gravity replaces the base conversion. Fermentation
 * calculations are switched off for this unit.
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

class SG1515Beer : BaseMeasureUnit {
    override val supportsFermentation = false
    override val resolution = 3
    override val minValue = 0.7
    override val maxValue = 1.2
    override val unit = UnitEnum.specificGravity1515Beer
    override val measureType: MeasureType = MeasureType.densitymeter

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

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.specificGravity1515Beer(raw, temp)

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_sg_1515_short_name)
    }

    override fun convert() : Double {
        // Used to check that two variables are not null

        var convertedValue = super.convert()

        Let.check(manualValue, manualUnit) { element, manualUnit ->
            convertedValue = when (manualUnit) {
                UnitEnum.plato, UnitEnum.brix -> CalculatorWrapper.platoToSpecificGravity(element)
                UnitEnum.specificGravityCurrentTemperature -> element
                else -> Double.NaN
            }
        }
        return convertedValue
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_sg_1515_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_sg_1515_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        val header = context.getString(R.string.measurement_units_sg_short_name)
        // The header is shared with other gravity units, so this footer resource is what tells
        // this unit apart in the measurement view.
        val footer = context.getString(R.string._15slash15)
        return Pair(header, footer)
    }
}
