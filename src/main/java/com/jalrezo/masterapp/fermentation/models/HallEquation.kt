/*
 * Computes alcohol for mead and wine with the Hall equation. getValueForCalculation turns each
 * reading into a specific gravity on the 20/20 wine scale, converting the other listed density
 * units through MeasureUnitsFactory, and formula combines the resulting og and fg. The three label
 * strings are read from MasterApp.context while the object is built, so that context must already
 * be set.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.fermentation.throwables.Failed
import com.jalrezo.masterapp.fermentation.throwables.FailedNoRaws
import com.jalrezo.masterapp.measurement.models.Babo
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import com.jalrezo.masterapp.measurement.models.Baume
import com.jalrezo.masterapp.measurement.models.BrixByDensity
import com.jalrezo.masterapp.measurement.models.KMW
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.measurement.models.Oechsle
import com.jalrezo.masterapp.measurement.models.SpecificGravity2020Wine

class HallEquation(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit
) : BaseFermentationMethod(originalGravity, finalGravity) {
    override var alcoholCalulationText: String =
        MasterApp.context.getString(R.string.hall_equation_short)

    /**
     * Returns a Result instead of throwing. A reading already on the wine scale is calculated as
     * it is, and the listed density units are converted first. Any other unit type yields Failed,
     * so units outside this list, such as Plato, are rejected here.
     */
    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double) =
        // Hall Equation is only used with Mead / Wine
        when (unit) {
            is SpecificGravity2020Wine -> {
                Result.success(
                    unit.calculate(wortCorrectionFactor)
                )
            }

            is BrixByDensity,
            is Babo,
            is Baume,
            is Oechsle,
            is KMW,
            -> {
                // A converted unit needs its raw reading. Without one, the conversion is skipped
                // and FailedNoRaws is returned instead of the generic Failed, so a missing reading
                // stays distinguishable from an unsupported unit.
                if (unit.raw == null) {
                    Result.failure(FailedNoRaws())
                } else {
                    unit.temperature
                    // The translated wine-scale unit, not the source unit, receives
                    // wortCorrectionFactor in its calculate call.
                    val sg = MeasureUnitsFactory.translateMeasurementUnitTo(unit, UnitEnum.specificGravity2020Wine)
                    Result.success(
                        sg.calculate(wortCorrectionFactor)
                    )
                }
            }
            else -> Result.failure(Failed())
        }

    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.the_hall_equation_mead_wine)
    /**
     * og and fg are specific gravities. Example: og 1.100, fg 1.000 gives 0.1 * 76.08 / 0.675 /
     * 0.794 ≈ 14.2. An og of 1.775 divides by zero in Double maths.
     */
    override fun formula(
        og: Double,
        fg: Double,
        wortCorrectionFactor: Double
    ) = (og - fg) * 76.08 / (1.775 - og) * fg / 0.794
    override var unitDescription: String = MasterApp.context.getString(R.string.hall_equation_formula_description)
}
