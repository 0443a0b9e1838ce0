/*
 * Computes wine alcohol by multiplying the difference of two gravity readings by a constant.
 * BaseFermentationMethod supplies the readings. getValueForCalculation turns each reading into a
 * number, first converting supported scales to SpecificGravity2020Wine, and formula combines the
 * two numbers. Unsupported or raw-less readings come back as Result failures instead of throwing.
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
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class StandardWine(originalGravity: BaseMeasureUnit, finalGravity: BaseMeasureUnit) :
    BaseFermentationMethod(originalGravity, finalGravity) {
    override var alcoholCalulationText: String = MasterApp.context.getString(R.string.standard)
    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.standard_formula)
    override var unitDescription: String = MasterApp.context.getString(R.string.standard_wine_formula_description)

    /**
     * With getConstant at its default, og 1.090 and fg 0.995 give 0.095 × 131.25 ≈ 12.47. An fg
     * above og gives a negative result.
     */
    override fun formula(og: Double, fg: Double, wortCorrectionFactor: Double): Double
        = (og - fg) * getConstant()

    override fun getValueForCalculation(
        unit: BaseMeasureUnit,
        wortCorrectionFactor: Double
    ): Result<Double> {
        // Readings already on the SpecificGravity2020Wine scale are used directly. The five other
        // listed scales need a raw value so the factory can translate them.
        return when (unit) {
            is SpecificGravity2020Wine -> Result.success(unit.calculate(wortCorrectionFactor))
            is BrixByDensity,
            is Babo,
            is Baume,
            is Oechsle,
            is KMW -> if (unit.raw != null) {
                var temperatureInCelsius = unit.temperature
                val su: BaseMeasureUnit =
                    MeasureUnitsFactory.translateMeasurementUnitTo(
                        unit,
                        UnitEnum.specificGravity2020Wine
                    )
                Result.success(su.calculate(wortCorrectionFactor))
            } else {
                // A convertible scale with no raw value yields FailedNoRaws, while unlisted unit
                // types yield the plain Failed, so callers can tell the causes apart by type.
                Result.failure(FailedNoRaws())
            }

            else -> Result.failure(Failed())
        }
    }

    /**
     * The stored constant is accepted only from 125 to 136 inclusive, so a stored 140 would be
     * replaced by 131.25.
     */
    fun getConstant() : Double {
        val constant = SharedPreferencesUtil.wineStandardConstant

        // Default value when the stored constant is outside the allowed range
        if ((constant < 125.0f) || (constant > 136.0f)) {
            return 131.25
        }
        return constant.toDouble()
    }

}
