/*
 * Computes alcohol from refractometer readings. Both readings are converted to Plato, an apparent
 * final gravity is derived from a subclass-specific specific-gravity estimate, and that gives a
 * real final gravity and then ABV. getValueForCalculation scales each Plato value by the wort
 * correction factor, and formula divides the original gravity by that same factor before the chain
 * of helpers runs.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.fermentation.throwables.Failed
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper
import kotlin.math.pow

sealed class BaseRefractometerFermentationMethod(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseFermentationMethod(originalGravity, finalGravity) {

    protected abstract fun calculateFinalGravitySG2020(
        correctedOg: Double,
        uncorrectedFg: Double,
        wortCorrectionFactor: Double,
    ): Double

    override fun formula(og: Double, fg: Double, wortCorrectionFactor: Double): Double {
        // Equal readings short-circuit to zero alcohol without evaluating the helpers.
        if (og == fg) return 0.0

        // The og arrives multiplied by the factor in getValueForCalculation, so this division
        // restores the unit's Plato value, while fg stays scaled.
        val correctedOriginalGravity = og / wortCorrectionFactor
        val apparentFinalGravity = calculateApparentFinalGravityPlato(correctedOriginalGravity, fg, wortCorrectionFactor)
        val realFinalGravity = calculateRealFinalGravity(correctedOriginalGravity, apparentFinalGravity)

        return calculateABV(correctedOriginalGravity, realFinalGravity)
    }

    override fun calculateApparentFinalGravityPlato(
        correctedOg: Double,
        uncorrectedFg: Double,
        wortCorrectionFactor: Double,
    ): Double {
        return calculateFinalGravityPlatoFromSG2020(
            calculateFinalGravitySG2020(correctedOg, uncorrectedFg, wortCorrectionFactor),
        )
    }

    private fun calculateFinalGravityPlatoFromSG2020(sg2020: Double): Double {
        // Example: sg2020 1.010 gives 675.41 - 463.37 - 209.47 ≈ 2.56 Plato.
        return 668.72 * sg2020 - 463.37 - (sg2020.pow(2.0) * 205.347)
    }

    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double): Result<Double> {
        val gravityPlatoValue = unit.calculate(wortCorrectionFactor)
        val plato = when (unit.unit) {
            UnitEnum.platoByND -> gravityPlatoValue
            UnitEnum.sg2020BeerByND -> CalculatorWrapper.specificGravityToPlato(gravityPlatoValue)
            else -> return Result.failure(Failed())
        }

        // The conversion above runs first, and a unit lacking either flag still ends as Failed.
        return if (unit.supportsFermentation && unit.supportsWortCorrection) {
            Result.success(plato * wortCorrectionFactor)
        } else {
            Result.failure(Failed())
        }
    }

    private fun calculateABV(correctedOriginalGravityPlato: Double, fgPlato: Double): Double {
        // Example: corrected og 12 and real fg 3.808 give 8.192 * 1.2658 / 1.9385 ≈ 5.35.
        return (correctedOriginalGravityPlato - fgPlato) * 1.2658227848101264 /
                (2.0665 - correctedOriginalGravityPlato * 0.010665)
    }

    private fun calculateRealFinalGravity(ogPlato: Double, apparentFinalGravityPlato: Double): Double {
        // Example: og 12 and apparent fg 2 give 2.1696 + 1.6384 = 3.808.
        return ogPlato * 0.1808 + apparentFinalGravityPlato * 0.8192
    }
}
