/*
 * Plato values derived from refractive index on a refractometer, with a range of -0.5 to 40.5 and
 * support for both fermentation and wort correction. A device reading goes through
 * MeasureResults.refractiveIndexToPlato together with the wort correction factor. For fermented
 * samples, calculateFermented pairs an original reading with this one and hands both to a
 * fermentation method obtained from FermentationMethodsFactory. Manually entered brixByND or
 * sg2020BeerByND values become Plato in convert.
 */
package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper

class PlatoByND : BaseMeasureUnit {
    override val resolution: Int
    override val minValue: Double
    override val maxValue: Double
    override val unit: UnitEnum
    override val measureType: MeasureType
    override val supportsFermentation: Boolean
    override val supportsWortCorrection: Boolean

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(manualValue, manualUnit, temperature) {
        this.resolution = 1
        this.minValue = -0.5
        this.maxValue = 40.5
        this.unit = UnitEnum.platoByND
        measureType = MeasureType.refractometer
        supportsFermentation = true
        supportsWortCorrection = true
    }

    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(raw, temperature, bluetoothDeviceType) {
        this.resolution = 1
        this.minValue = -0.5
        this.maxValue = 40.5
        this.unit = UnitEnum.platoByND
        this.measureType = MeasureType.refractometer
        this.supportsFermentation = true
        this.supportsWortCorrection = true
    }

    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double {
        return MeasureResults.refractiveIndexToPlato(raw, temp, wortCorrectionFactor)
    }

    /**
     * The method lookup always passes SMARTREF1 as the device type, whatever device produced this
     * reading, so only fermentationMethod varies the formula that is selected.
     */
    override fun calculateFermented(
        og: BaseMeasureUnit,
        fermentationMethod: FermentationEnum,
        wortCorrectionFactor: Double
    ): Double {
        val fermentationMethodsFactory = FermentationMethodsFactory.getCurrentMethod(
            BluetoothDeviceType.SMARTREF1,
            fermentationMethod
        )
        // Shadows the og parameter: from here on og is the original reading's value calculated
        // with the correction factor, a Double rather than the unit object.
        val og = og.calculate(wortCorrectionFactor)
        // This reading is calculated with the correction factor and then passed through
        // wortUncorrectedValue with that same factor, whereas og is used as calculated; both
        // values and the factor then go to the fermentation method.
        val fg = wortUncorrectedValue(calculate(wortCorrectionFactor), wortCorrectionFactor)

        return fermentationMethodsFactory.calculateApparentFinalGravityPlato(
            og,
            fg,
            wortCorrectionFactor
        )
    }

    override fun convert(): Double {
        var convertedValue = Double.NaN

        // convertedValue stays NaN unless the block runs with one of the two listed refractometer
        // units; for example, 8.0 entered as brixByND returns 8.0, while any other unit gives NaN.
        Let.check(manualValue, manualUnit) { value, unit ->
            convertedValue = when (unit) {
                UnitEnum.brixByND -> value
                UnitEnum.sg2020BeerByND -> CalculatorWrapper.specificGravityToPlato(value)
                else -> Double.NaN
            }
        }
        return convertedValue
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_plato_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_plato_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_plato_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        return Pair(context.getString(R.string.measurement_units_plato_short_name), null)
    }
}
