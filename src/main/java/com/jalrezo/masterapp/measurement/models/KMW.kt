package com.jalrezo.masterapp.measurement.models

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

/**
 * Measure unit for KMW.
 *
 * @property resolution The decimal resolution (default: 1).
 * @property minValue The minimum measurable value (default: 0.0).
 * @property maxValue The maximum measurable value (default: 30.0).
 * @property unit The unit identifier (UnitEnum.kmw).
 * @property measureType The sensor type (densitymeter).
 * @property supportsFermentation Whether the unit supports fermentation.
 */
class KMW : BaseMeasureUnit {
    /**
     * The range runs from 0 to 30 with one decimal place.
     */
    override val minValue: Double = 0.0
    override val resolution: Int = 1
    override val maxValue: Double = 30.0
    override val unit: UnitEnum = UnitEnum.kmw
    /**
     * This unit is read from the density meter, not the refractometer used by the glycol and honey
     * units.
     */
    override val measureType: MeasureType = MeasureType.densitymeter
    /**
     * This is the only unit in this group that sets this flag. The others do not override it.
     */
    override val supportsFermentation: Boolean = true

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType)
            : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double)
            : super(manualValue, manualUnit, temperature)

    /**
     * wortCorrectionFactor is passed in but unused. The result depends only on the raw reading and
     * the temperature.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.kmw(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_kmw_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_kmw_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_kmw_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_kmw_short_name), null)
}
