/*
 * Computes alcohol by volume from an original and final gravity reading with one fixed-ratio
 * formula on specific-gravity values. BaseFermentationMethod.calculate sends each reading through
 * getValueForCalculation, which takes specific-gravity units directly and converts Plato readings
 * first. It then passes both numbers to formula and range-checks the result.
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

class AlternativeBeer(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseFermentationMethod(originalGravity, finalGravity) {

    /**
     * Labels are read from app string resources through MasterApp.context when the object is
     * constructed.
     */
    override var alcoholCalulationText: String = MasterApp.context.getString(R.string.alternative)
    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.alternative_formula)
    override var unitDescription: String = MasterApp.context.getString(R.string.alternative_formula_description)

    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double): Result<Double> {
        return when (unit) {
            is SpecificGravityCurrentTemperature,
            is SpecificGravityBeerCoefficient -> Result.success(unit.calculate(wortCorrectionFactor))
            is Plato -> {
                // Plato readings are converted to the beer-coefficient specific-gravity unit, so
                // formula always receives specific-gravity numbers.
                val compatibleUnit = MeasureUnitsFactory.translateMeasurementUnitTo(
                    unit,
                    UnitEnum.specificGravityBeerCoefficient,
                )
                return Result.success(compatibleUnit.calculate(wortCorrectionFactor))
            }
            else -> Result.failure(Failed())
        }
    }

    override fun formula(og: Double, fg: Double, wortCorrectionFactor: Double): Double {
        // Example: og 1.050 and fg 1.010 give 0.040 / 1.010 * 132.911 ≈ 5.26.
        return (og - fg) / fg * 132.91139240506328
    }
}
