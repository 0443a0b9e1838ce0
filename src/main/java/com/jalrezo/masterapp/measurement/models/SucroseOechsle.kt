/*
 * Models the sucroseOechsle refractometer unit, created from a Bluetooth reading or from a manual
 * value with its unit. MeasureResults.sucroseOechsle derives device values from raw and
 * temperature, and convert is inherited from BaseMeasureUnit without changes. The label methods
 * return string resources, with a null second part in the measurement view.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class SucroseOechsle : BaseMeasureUnit {
    /**
     * This is a var with a private setter, so only this class could reassign it; none of its
     * methods do, so it stays 0, the smallest resolution among these units.
     */
    override var resolution = 0
        private set
    /**
     * The span of -2.0 to 207.0 is far wider than the 0.70 to 1.20 of the gravity units.
     */
    override val minValue = -2.0
    override val maxValue = 207.0
    override val unit = UnitEnum.sucroseOechsle
    override val measureType = MeasureType.refractometer

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType
    ) : super(raw, temperature, bluetoothDeviceType)

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double
    ) : super(manualValue, manualUnit, temperature)

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        MeasureResults.sucroseOechsle(raw, temp)

    override fun readableUnit(context: Context): String =
        context.getString(R.string.measurement_units_sucrose_oechsle_short_name)

    override fun readableForSettingsView(context: Context): String =
        context.getString(R.string.measurement_units_sucrose_oechsle_short_name)

    override fun fullMeasurementUnitText(context: Context): String =
        context.getString(R.string.measurement_units_sucrose_oechsle_full_name)

    override fun readableForMeasurementView(context: Context): Pair<String, String?> =
        Pair(context.getString(R.string.measurement_units_sucrose_oechsle_short_name), null)
}
