/*
 * Defines the alcohol calculation shared by every fermentation method: each subclass turns the
 * original and final gravity readings into numbers through getValueForCalculation and supplies
 * formula. calculate resolves the wort correction factor, converts both readings, and rejects
 * failures and NaN. It then applies formula and wraps the result as a success or as OutOfRange.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.fermentation.throwables.Failed
import com.jalrezo.masterapp.fermentation.throwables.OutOfRange
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

sealed class BaseFermentationMethod(
    var originalGravity: BaseMeasureUnit,
    var finalGravity: BaseMeasureUnit,
) {

    open val usesAlcoholCorrection: Boolean = false

    open fun calculate(wortCorrectionFactor: Double?): Result<Double> {
        // A null argument falls back to the wort correction factor stored in shared preferences.
        val wort = wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

        val og = getValueForCalculation(originalGravity, wort)
        val fg = getValueForCalculation(finalGravity, wort)

        // When both readings fail, the original gravity failure is the one returned.
        if (og.isFailure) return og
        if (fg.isFailure) return fg

        val ogValue = og.getOrNull()
        val fgValue = fg.getOrNull()
        if (ogValue == null || fgValue == null || ogValue.isNaN() || fgValue.isNaN()) {
            return Result.failure(Failed())
        }

        val abv = formula(ogValue, fgValue, wort)
        return if (isValid(abv)) {
            Result.success(abv)
        } else {
            Result.failure(OutOfRange())
        }
    }

    // Valid results lie between 0 and 100 percent
    fun isValid(value: Double): Boolean {
        // Both bounds are inclusive, so 0.0 and 100.0 pass, while NaN and any negative result
        // fail.
        return !value.isNaN() && value >= 0.0 && value <= 100.0
    }

    open fun calculateApparentFinalGravityPlato(
        correctedOg: Double,
        uncorrectedFg: Double,
        wortCorrectionFactor: Double,
    ): Double {
        // The default passes the final gravity through unchanged; refractometer methods override
        // it.
        return uncorrectedFg
    }

    abstract var alcoholCalulationText: String

    abstract var alcoholCalulationTextFull: String

    abstract var unitDescription: String

    protected abstract fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double): Result<Double>

    protected abstract fun formula(og: Double, fg: Double, wortCorrectionFactor: Double): Double
}
