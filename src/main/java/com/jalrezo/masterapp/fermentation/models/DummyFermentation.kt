/*
 * Acts as a placeholder fermentation method whose labels read as not defined and whose every
 * calculation fails.
 */
package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.fermentation.throwables.Failed
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit

class DummyFermentation(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseFermentationMethod(originalGravity, finalGravity) {

    override var alcoholCalulationText: String = MasterApp.context.getString(R.string.not_defined)
    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.not_defined)
    override var unitDescription: String = MasterApp.context.getString(R.string.not_defined)

    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double): Result<Double> {
        // Every reading fails, so calculate returns Failed for the original gravity before formula
        // is reached.
        return Result.failure(Failed())
    }

    override fun formula(og: Double, fg: Double, wortCorrectionFactor: Double): Double {
        // If formula were ever called, isValid would reject this NaN and calculate would return
        // OutOfRange.
        return Double.NaN
    }
}
