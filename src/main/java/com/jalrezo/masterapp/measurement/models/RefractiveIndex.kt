/*
 * Keeps a refractometer reading as a plain refractive index. The raw device value becomes the
 * result unchanged. Whether it is valid is judged by the shared measurement rules, which also get
 * the stored temperature. Every display helper shows the short unit name, except the full-name
 * text.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class RefractiveIndex : BaseMeasureUnit {
    /**
     * Four decimal places, one more than the gravity units beside it, with a wide range that
     * allows negative values.
     */
    override val resolution = 4
    override val minValue = -1000.0
    override val maxValue = 1000.0
    override val unit = UnitEnum.refractiveIndex
    override val measureType = MeasureType.refractometer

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

    override fun isValid(value: Double): Boolean {
        // The stored temperature is passed in as well, so validity may depend on it and not only
        // on the value.
        return MeasureResults.isRefractiveIndexValid(value, temperature)
    }

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        raw

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_refractive_index_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_refractive_index_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_refractive_index_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        val header = context.getString(R.string.measurement_units_refractive_index_short_name)
        // With no footer, the measurement view shows only the header, unlike the gravity units
        // that add a footer.
        val footer = null
        return Pair(header, footer)
    }
}
