/*
 * Models a Brix value derived from a refractometer's refractive-index reading.
 * calculateWithRawAndTemp turns the raw index and the temperature into Brix through
 * MeasureResults.refractiveIndexToBrix and ignores the wort correction factor. The label methods
 * share the Brix string resources with BrixByDensity. The constructors forward device or manual
 * input unchanged to BaseMeasureUnit.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.JalreZoApp
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class BrixByND : BaseMeasureUnit {
    /**
     * Evaluated once when an instance is built, so it follows the JalreZoApp.isBrewMeister flag as
     * it stands at that moment.
     */
    override val supportsFermentation: Boolean = JalreZoApp.isBrewMeister
    override val resolution: Int = 1
    override val minValue: Double = -0.5
    override val maxValue: Double = 85.5
    /**
     * Narrows the accepted temperature to 10 through 100; the other units in these files do not
     * override these bounds.
     */
    override val minTemperature: Double = 10.0
    override val maxTemperature: Double = 100.0
    override val unit: UnitEnum = UnitEnum.brixByND
    override val measureType = MeasureType.refractometer

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.refractiveIndexToBrix(raw, temp)
    }

    override fun readableUnit(context: Context): String = context.getString(R.string.measurement_units_brix_short_name)

    override fun readableForSettingsView(context: Context): String = context.getString(R.string.measurement_units_brix_short_name)

    override fun fullMeasurementUnitText(context: Context): String = context.getString(R.string.measurement_units_brix_full_name)

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_brix_short_name), null)

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature)
}
