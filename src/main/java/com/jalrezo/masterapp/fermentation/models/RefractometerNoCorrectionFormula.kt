/*
 * Passes refractometer readings through without correction. Each unit's calculated value is
 * accepted whatever the unit type, and formula hands back the final reading unchanged.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit

class RefractometerNoCorrectionFormula(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseFermentationMethod(originalGravity, finalGravity) {
    override var alcoholCalulationText: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_none_text)

    /**
     * No correction uses the same values for Final and Original Gravity
     */
    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double) = Result.success(unit.calculate(wortCorrectionFactor))

    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.refractometer_correction_formula_none_text_full)
    /**
     * og is not part of the result; the final value is returned as it is. For example, og 20 and
     * fg 8 give 8.
     */
    override fun formula(
        og: Double,
        fg: Double,
        wortCorrectionFactor: Double
    ): Double = fg
    override var unitDescription: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_none_description)
}
