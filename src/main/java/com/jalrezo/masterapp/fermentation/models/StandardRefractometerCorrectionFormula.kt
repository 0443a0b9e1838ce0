/*
 * Supplies a cubic polynomial correction for BaseRefractometerFermentationMethod. It estimates a
 * final specific gravity on the 20/20 scale from a corrected original reading and an uncorrected
 * final refractometer reading.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import kotlin.math.pow

class StandardRefractometerCorrectionFormula(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseRefractometerFermentationMethod(originalGravity, finalGravity) {
    override var alcoholCalulationText: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_standard_text)
    /**
     * Unlike the Sean Terrill version, this polynomial does not apply wortCorrectionFactor.
     * Example: correctedOg 20 and uncorrectedFg 10 give 1.001843 − 0.04975 + 0.06083 ≈ 1.0129.
     */
    override fun calculateFinalGravitySG2020(
        correctedOg: Double,
        uncorrectedFg: Double,
        wortCorrectionFactor: Double
    ) =
        1.001843 -
                (0.002318474 * correctedOg) -
                (0.000007775 * correctedOg.pow(2)) -
                (0.00000003400 * correctedOg.pow(3)) +
                (0.00574 * uncorrectedFg) +
                (0.00003344 * uncorrectedFg.pow(2)) +
                (0.000000086 * uncorrectedFg.pow(3))

    override val usesAlcoholCorrection: Boolean = true
    override var alcoholCalulationTextFull: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_standard_text_full)
    override var unitDescription: String =
        MasterApp.context.getString(R.string.refractometer_correction_formula_standard_description)
}
