/*
 * Models another beer specific-gravity unit for density-meter readings. A raw value plus
 * temperature goes through its own formula in MeasureResults. A manually entered Plato, Brix or
 * current-temperature gravity replaces the base result in convert. The unit offers no fermentation
 * calculations, and its measurement-view label pairs the generic gravity header with its own
 * footer.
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

class SG204Beer : BaseMeasureUnit {
    override val supportsFermentation = false
    override val resolution = 3
    override val minValue = 0.7
    override val maxValue = 1.2
    override val unit = UnitEnum.specificGravity204Beer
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
        MeasureResults.specificGravity204Beer(raw, temp)

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_sg_204_short_name)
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
        return context.getString(R.string.measurement_units_sg_204_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_sg_204_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        val header = context.getString(R.string.measurement_units_sg_short_name)
        // The header comes from the same resource as the other gravity units, so this footer is
        // what distinguishes the unit on screen.
        val footer = context.getString(R.string._20slash4)
        return Pair(header, footer)
    }
}
