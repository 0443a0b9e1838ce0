/*
 * US proof values from a densitymeter, computed from the raw value and temperature by
 * MeasureResults.proofUS. Both constructors defer to BaseMeasureUnit and then set the same
 * two-decimal resolution, a range of -1000 to 1000 and the proofUS unit. supportsFermentation is
 * not overridden here, so the base class's value applies.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum

class ProofUS : BaseMeasureUnit {

    override val resolution: Int
    override val minValue: Double
    override val maxValue: Double
    override val unit: UnitEnum
    override val measureType: MeasureType

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature) {
        this.resolution = 2
        this.minValue = -1000.0
        this.maxValue = 1000.0
        this.unit = UnitEnum.proofUS
        this.measureType = MeasureType.densitymeter
    }

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType) {
        this.resolution = 2
        this.minValue = -1000.0
        this.maxValue = 1000.0
        this.unit = UnitEnum.proofUS
        this.measureType = MeasureType.densitymeter
    }

    /**
     * wortCorrectionFactor is not used; only raw and temperature are passed on.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.proofUS(raw, temp)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_proof_us_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_proof_us_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_proof_us_full_name)
    }

    /**
     * Returns a degrees-proof label plus a US qualifier. The second element is never null, which
     * lets the override narrow its return type to Pair<String, String>.
     */
    override fun readableForMeasurementView(context: Context): Pair<String, String> {
        return Pair(context.getString(R.string.degrees_proof), context.getString(R.string.us))
    }
}
