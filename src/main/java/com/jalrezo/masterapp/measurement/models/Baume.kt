package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

/**
 * Baumé degree as measured with a densitymeter
 * @property raw Densitymeter measurements
 * @property temperature Temperature in °C
 * @property resolution Reading precision
 * @property unit Measurement unit of the class
 * @property minValue Minimum value of measurement
 * @property maxValue Maximum value of measurement
 * @property supportsFermentation Baume supports the fermented case.
 * @constructor Creates a [Baume]
 * @param raw Densitymeter measurement
 * @param temperature Temperature in °C
 * @param bluetoothDeviceType Used device type
 */
class Baume : BaseMeasureUnit {
    /**
     * Raw path: raw is a densitymeter reading. Any wort correction factor passed to calculate is
     * not used for Baumé.
     */
    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(
        raw,
        temperature,
        bluetoothDeviceType
    )

    /**
     * This class has no convert() override, so a manual value in any unit other than baume makes
     * calculate return NaN.
     */
    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(
        manualValue,
        manualUnit,
        temperature
    )

    /**
     * calculateFermented is not overridden here, so the base version returns the same value as
     * calculate.
     */
    override val supportsFermentation: Boolean = true

    override val minValue: Double = 0.0

    /**
     * The range 0 to 45 is inclusive. Values outside it become NaN and are shown as the
     * placeholder.
     */
    override val maxValue: Double = 45.0

    override val resolution: Int = 1

    override val unit: UnitEnum = UnitEnum.baume

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.baume(raw, temp)

    override val measureType: MeasureType = MeasureType.densitymeter

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_baume_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_baume_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_baume_full_name)

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        context.getString(R.string.measurement_units_baume_short_name) to null
}
