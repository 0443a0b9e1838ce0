/*
 * Derives a beer specific gravity from a refractometer. The raw refractive index is turned into
 * Plato using temperature and the wort correction factor, then converted to gravity. A manual
 * entry is accepted only in the platoByND unit. For fermentation, calculateFermented brings both
 * the original gravity and the current reading back to Plato, removing the wort correction from
 * the current one. It then asks a method picked by FermentationMethodsFactory for the apparent
 * final gravity, returned as gravity.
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

class SG2020BeerByND : BaseMeasureUnit {
    override val resolution : Int = 3
    override val minValue : Double = 0.7
    override val maxValue : Double = 1.2
    override val unit: UnitEnum = UnitEnum.sg2020BeerByND
    override val supportsFermentation: Boolean = true
    /**
     * Marked as supporting wort correction because the refractive-index conversion takes the
     * factor as an input.
     */
    override val supportsWortCorrection: Boolean = true
    override val measureType: MeasureType = MeasureType.refractometer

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

    /**
     * This is a two-step chain: index, temperature and factor go to Plato, and Plato then goes to
     * gravity. The Plato value in between is not kept.
     */
    override fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double) =
        CalculatorWrapper.platoToSpecificGravity(
            MeasureResults.refractiveIndexToPlato(
                raw,
                temp,
                wortCorrectionFactor
            )
        )

    override fun convert() : Double {
        // Used to check that two variables are not null

        var convertedValue = super.convert()

        Let.check(manualValue, manualUnit) { value, unit ->
            convertedValue = when (unit) {
                UnitEnum.platoByND -> CalculatorWrapper.platoToSpecificGravity(value)
                else -> Double.NaN
            }
        }
        return convertedValue
    }

    override fun calculateFermented(
        og: BaseMeasureUnit,
        fermentationMethod: FermentationEnum,
        wortCorrectionFactor: Double
    ): Double {
        // og is calculated with the same correction factor as the current reading, so both Plato
        // values rest on one basis.
        val originalGravityPlato = CalculatorWrapper.specificGravityToPlato(
            og.calculate(wortCorrectionFactor)
        )

        // Current value with the wort correction removed
        val currentValuePlato = CalculatorWrapper.specificGravityToPlato(
            wortUncorrectedValue(calculate(wortCorrectionFactor), wortCorrectionFactor)
        )

        // The factory gets SMARTREF1 as a fixed device type, whatever device produced this
        // reading. Only the fermentation method argument changes the choice. The correction factor
        // is handed on as well.
        val apparentFinalGravityPlato =
            FermentationMethodsFactory.getCurrentMethod(
                BluetoothDeviceType.SMARTREF1,
                fermentationMethod
            )
                .calculateApparentFinalGravityPlato(
                    originalGravityPlato,
                    currentValuePlato,
                    wortCorrectionFactor
                )

        // The method answers in Plato, so it is converted back to gravity to match this unit's
        // scale and range.
        return CalculatorWrapper.platoToSpecificGravity(apparentFinalGravityPlato)
    }

    override fun readableUnit(context: Context): String {
        return context.getString(R.string.measurement_units_sg_2020_short_name)
    }

    override fun readableForSettingsView(context: Context): String {
        return context.getString(R.string.measurement_units_sg_2020_short_name)
    }

    override fun fullMeasurementUnitText(context: Context): String {
        return context.getString(R.string.measurement_units_sg_2020_full_name)
    }

    override fun readableForMeasurementView(context: Context): Pair<String, String?> {
        val header = context.getString(R.string.measurement_units_sg_short_name)
        val footer = context.getString(R.string._20slash20)
        return Pair(header, footer)
    }
}
