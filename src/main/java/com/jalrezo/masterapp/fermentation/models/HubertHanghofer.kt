/*
 * Estimates alcohol from Plato readings with the Hubert Hanghofer formula. getValueForCalculation
 * yields a Plato value: it converts the two specific gravity unit types through
 * MeasureUnitsFactory and fails with Failed on any other unit. formula then turns the original and
 * final Plato values into the result.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.fermentation.throwables.Failed
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.measurement.models.Plato
import com.jalrezo.masterapp.measurement.models.SpecificGravityBeerCoefficient
import com.jalrezo.masterapp.measurement.models.SpecificGravityCurrentTemperature

class HubertHanghofer(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit
) : BaseFermentationMethod(originalGravity, finalGravity) {
    override var alcoholCalulationText: String = MasterApp.context.getString(R.string.hanghofer)

    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double) =
        when (unit) {
            is Plato -> {
                Result.success(
                    unit.calculate(wortCorrectionFactor)
                )
            }

            is SpecificGravityCurrentTemperature,
            is SpecificGravityBeerCoefficient,
            -> {
                // Both gravity types are translated to Plato, so formula receives degrees Plato
                // for og and fg.
                val plato = MeasureUnitsFactory.translateMeasurementUnitTo(unit, UnitEnum.plato)
                Result.success(
                    plato.calculate(wortCorrectionFactor)
                )
            }

            else -> Result.failure(Failed())
        }

    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.hubert_hanghofer_formula_long)
    /**
     * Example: og 12 and fg 3 give a numerator of 12 − (2.1696 + 2.4576) = 7.3728. Dividing by
     * 2.0665 − 0.12798 = 1.93852 gives 3.8033; multiplying by 261.1 / 258.53 gives 3.8411;
     * dividing by 0.7894 gives about 4.87.
     */
    override fun formula(
        og: Double,
        fg: Double,
        wortCorrectionFactor: Double,
    ) = if (og == fg) {
        // The weights 0.1808 and 0.8192 add up to 1, so equal readings would give zero anyway.
        // This branch returns an exact 0.0 without any floating-point remainder.
        0.0
    } else {
        ((og - (0.1808 * og + 0.8192 * fg)) / (2.0665 - (0.010665 * og)))
            .times(261.1 / (261.53 - fg))
            .div(0.7894)
    }

    override var unitDescription: String =
        MasterApp.context.getString(R.string.hubert_hanghofer_formula_description)
}
