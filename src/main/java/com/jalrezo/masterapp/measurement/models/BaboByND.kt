package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

/**
 * Babo degree as measured with a refractometer.
 * @property raw Refractometer measurements
 * @property temperature Temperature in °C
 * @property resolution Reading precision
 * @property unit Measurement unit of the class
 * @property minValue Minimum value of measurement
 * @property maxValue Maximum value of measurement
 * @constructor Creates a [BaboByND]
 * @param raw Refractometer measurement
 * @param temperature Temperature in °C
 * @param bluetoothDeviceType Used device type
 */
class BaboByND : BaseMeasureUnit {
    /**
     * Raw path: raw is a refractometer reading and temperature is in °C. manualValue and
     * manualUnit stay null here.
     */
    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) :
        super(
            raw,
            temperature,
            bluetoothDeviceType
        )

    /**
     * This class has no convert() override, so a manual value in any unit other than baboByND
     * makes calculate return NaN.
     */
    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(
        manualValue,
        manualUnit,
        temperature
    )

    override val resolution: Int = 1

    /**
     * The bounds are inclusive. A result below -0.5 or above 30.5 becomes NaN and is shown as the
     * placeholder.
     */
    override val minValue: Double = -0.5

    override val maxValue: Double = 30.5

    override val unit: UnitEnum = UnitEnum.baboByND

    /**
     * The wort correction factor is ignored. The result comes only from the sucrose formula
     * applied to the reading and the temperature.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.sucroseKMW(raw, temp)

    override val measureType: MeasureType = MeasureType.refractometer

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_babo_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_babo_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_babo_full_name)

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        context.getString(R.string.measurement_units_babo_short_name) to null
}
