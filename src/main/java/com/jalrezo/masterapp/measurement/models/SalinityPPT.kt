/*
 * Describes salinity in parts per thousand as a BaseMeasureUnit subclass.
 * MeasureResults.salinityPPT turns device readings into a value. The rest of the class supplies
 * the unit labels, the value and temperature ranges, the unit enum and the refractometer measure
 * type. Both constructors only forward to the base class, so a unit is built either from a device
 * reading or from a manually entered value and unit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class SalinityPPT : BaseMeasureUnit {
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

    /**
     * The wort correction factor is ignored here. Only the raw reading and the temperature reach
     * MeasureResults.salinityPPT.
     */
    override fun calculateWithRawAndTemp(
        raw: Double,
        temp: Double,
        wortCorrectionFactor: Double
    ): Double {
        return MeasureResults.salinityPPT(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_ppt_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_ppt_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_ppt_full_name)
    }

    /**
     * The second slot is null, while the SG classes fill it with the _20slash20 string.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        return Pair(context.getString(R.string.measurement_units_ppt_short_name), null)
    }

    override val resolution: Int
        get() = 0

    override val minValue: Double
        get() = -5.0

    /**
     * The upper bound is 155.0, compared with 55.0 in SalinityPSU.
     */
    override val maxValue: Double
        get() = 155.0

    override val minTemperature: Double
        get() = 10.0

    override val maxTemperature: Double
        get() = 40.0

    override val unit: UnitEnum
        get() = UnitEnum.salinityPpt

    override val measureType: MeasureType
        get() = MeasureType.refractometer

}
