/*
 * Supplies the linear Sean Terrill correction, which turns a corrected original reading and an
 * uncorrected final refractometer reading into a final specific gravity on the 20/20 scale. The
 * surrounding steps come from BaseRefractometerFermentationMethod.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit

class SeanTerrillRefractometerCorrectionFormula(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseRefractometerFermentationMethod(originalGravity, finalGravity) {
    override var alcoholCalulationText: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_seanterrill_text)
    /**
     * Only the original reading is scaled by wortCorrectionFactor. Example: correctedOg 20, factor
     * 1.04 and uncorrectedFg 10 give 1 − 0.017822 + 0.034941 ≈ 1.0171.
     */
    override fun calculateFinalGravitySG2020(
        correctedOg: Double,
        uncorrectedFg: Double,
        wortCorrectionFactor: Double
    ) =
        1 - (0.00085683 * (correctedOg * wortCorrectionFactor)) + (0.0034941 * uncorrectedFg)

    override val usesAlcoholCorrection: Boolean = true
    override var alcoholCalulationTextFull: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_seanterrill_text_full)

    override var unitDescription: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_seanterrill_description)
}
