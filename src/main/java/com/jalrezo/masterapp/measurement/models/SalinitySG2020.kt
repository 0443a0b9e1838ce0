/*
 * Describes salinity as specific gravity on the 20/20 scale, as a BaseMeasureUnit subclass.
 * MeasureResults.salinitySG2020 computes device readings from the raw reading and the temperature.
 * The class supplies labels, the salinitySg2020 enum and the refractometer type. Its value range
 * of 0.995 to 1.119 sits near 1.0, unlike the salinity classes, and its resolution is 3 rather
 * than 0. The constructors only forward to the base class.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class SalinitySG2020 : BaseMeasureUnit {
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
     * The wort correction factor passed in is ignored.
     */
    override fun calculateWithRawAndTemp(
        raw: Double,
        temp: Double,
        wortCorrectionFactor: Double
    ): Double {
        return MeasureResults.salinitySG2020(raw, temp)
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

    /**
     * This uses the generic sg short name paired with the _20slash20 string. The other label
     * methods use the sg_2020 short name instead.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> {
        return Pair(context.getString(R.string.measurement_units_sg_short_name), context.getString(R.string._20slash20))
    }

    override val resolution: Int
        get() = 3

    override val minValue: Double
        get() = 0.995

    override val maxValue: Double
        get() = 1.119

    override val minTemperature: Double
        get() = 10.0

    override val maxTemperature: Double
        get() =40.0

    override val unit: UnitEnum
        get() = UnitEnum.salinitySg2020

    override val measureType: MeasureType
        get() = MeasureType.refractometer
}
