/*
 * Models the sucroseBaume refractometer unit, built either from a Bluetooth reading or from a
 * manually entered value and unit. Device readings are turned into values by
 * MeasureResults.sucroseBaume from raw and temperature. Manual entries are converted entirely by
 * BaseMeasureUnit, because convert is not overridden here. The remaining methods return string
 * resources, with the unit label and the settings view sharing one short name.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class SucroseBaume : BaseMeasureUnit {
    override val resolution = 1
    /**
     * The limits sit 0.5 beyond 0 and 40, giving -0.5 to 40.5 at resolution 1.
     */
    override val minValue = -0.5
    override val maxValue = 40.5
    override val unit = UnitEnum.sucroseBaume
    override val measureType = MeasureType.refractometer

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType
    ) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double
    ) : super(manualValue, manualUnit, temperature)

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.sucroseBaume(raw, temp)

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_sucrose_baume_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_sucrose_baume_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_sucrose_baume_full_name)

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_sucrose_baume_short_name), null)
}
