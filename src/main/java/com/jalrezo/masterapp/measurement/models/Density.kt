/*
 * Models a raw density reading from a density meter. No conversion takes place:
 * calculateWithRawAndTemp returns the raw value unchanged and ignores both the temperature and the
 * wort correction factor. Labels come from the density string resources. The measurement-view pair
 * has a null second element.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class Density : BaseMeasureUnit {
    override val resolution: Int = 3
    override val minValue: Double = -1000.0
    /**
     * The symmetric range of -1000 to 1000 is far wider than the bounds of the other units in
     * these files.
     */
    override val maxValue: Double = 1000.0
    override val unit: UnitEnum = UnitEnum.density
    override val measureType = MeasureType.densitymeter

    override fun readableUnit(context: Context): String = context.getString(R.string.measurement_units_density_short_name)
    override fun readableForSettingsView(context: Context): String = context.getString(R.string.measurement_units_density_short_name)
    override fun fullMeasurementUnitText(context: Context): String = context.getString(R.string.measurement_units_density_full_name)

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
            Pair(context.getString(R.string.measurement_units_density_short_name), null)

    /**
     * Example: a raw 0.998 taken at 20 degrees or at 60 degrees yields 0.998 either way.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) = raw

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature)
}
