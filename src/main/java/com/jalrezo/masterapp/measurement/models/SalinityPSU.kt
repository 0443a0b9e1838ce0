/*
 * Describes salinity in PSU as a BaseMeasureUnit subclass. It has the same shape as SalinityPPT,
 * with its own calculation and labels. MeasureResults.salinityPSU computes device readings. The
 * class also supplies the short and full PSU labels, a value range of -5.0 to 55.0, a temperature
 * range of 10.0 to 40.0, the salinityPsu enum and the refractometer type. The constructors only
 * forward to the base class, either with a device reading or with a manual value and unit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class SalinityPSU : BaseMeasureUnit {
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
     * The wort correction factor is not used. The result depends only on the raw reading and the
     * temperature.
     */
    override fun calculateWithRawAndTemp(
        raw: Double,
        temp: Double,
        wortCorrectionFactor: Double
    ): Double {
        return MeasureResults.salinityPSU(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_psu_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_psu_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_psu_full_name)
    }

    /**
     * Only the short name is shown, with no second part, because the pair's second slot is null.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        return Pair(context.getString(R.string.measurement_units_psu_short_name), null)
    }

    override val resolution: Int
        get() = 0

    override val minValue: Double
        get() = -5.0

    override val maxValue: Double
        get() = 55.0

    override val minTemperature: Double
        get() =10.0

    override val maxTemperature: Double
        get() =40.0

    override val unit: UnitEnum
        get() = UnitEnum.salinityPsu

    override val measureType: MeasureType
        get() = MeasureType.refractometer
}
