/*
 * Computes beer alcohol with the standard linear formula on specific gravity.
 * getValueForCalculation keeps the two specific gravity unit types as they are, translates Plato
 * to the beer-coefficient gravity through MeasureUnitsFactory and rejects other units with Failed.
 * formula then scales the drop in gravity.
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

class StandardBeer(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseFermentationMethod(originalGravity, finalGravity) {
    override var alcoholCalulationText: String = MasterApp.context.getString(R.string.standard)

    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double) =
        when (unit) {
            is SpecificGravityCurrentTemperature,
            is SpecificGravityBeerCoefficient -> {
                Result.success(
                    unit.calculate(wortCorrectionFactor)
                )
            }

            is Plato -> {
                // Plato is converted so that formula receives a gravity such as 1.050 rather than
                // degrees Plato, which is the scale the factor 131 works on.
                val specificGravityBeerCoefficient = MeasureUnitsFactory.translateMeasurementUnitTo(
                    unit,
                    UnitEnum.specificGravityBeerCoefficient
                )
                Result.success(
                    specificGravityBeerCoefficient.calculate(wortCorrectionFactor)
                )
            }

            else -> Result.failure(Failed())
        }

    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.standard_formula)
    /**
     * Example: og 1.050 and fg 1.010 give 131 × 0.040 = 5.24. An fg above og gives a negative
     * value.
     */
    override fun formula(
        og: Double,
        fg: Double,
        wortCorrectionFactor: Double
    ): Double = 131 * (og - fg)
    override var unitDescription: String = MasterApp.context.getString(R.string.standard_formula_description)
}
