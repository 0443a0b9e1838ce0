/*
 * Computes alcohol by volume from the gap between original and final gravity expressed in the
 * SpecificGravity2020Wine unit. getValueForCalculation uses that unit directly and converts
 * Brix-by-density, Babo, Baume, Oechsle and KMW readings into it. BaseFermentationMethod.calculate
 * then applies formula and checks the 0 to 100 range.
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

class CJJBerry(
    originalGravity: BaseMeasureUnit,
    finalGravity: BaseMeasureUnit,
) : BaseFermentationMethod(originalGravity, finalGravity) {

    /**
     * Labels come from string resources read when the object is constructed.
     */
    override var alcoholCalulationText: String = MasterApp.context.getString(R.string.cjj_berry_method_short)
    override var alcoholCalulationTextFull: String = MasterApp.context.getString(R.string.cjj_berry_method)
    override var unitDescription: String = MasterApp.context.getString(R.string.cjj_berry_method_formula_description)

    override fun getValueForCalculation(unit: BaseMeasureUnit, wortCorrectionFactor: Double): Result<Double> {
        return when (unit) {
            is SpecificGravity2020Wine -> Result.success(unit.calculate(wortCorrectionFactor))
            is BrixByDensity,
            is Babo,
            is Baume,
            is Oechsle,
            is KMW,
            -> {
                // Convertible units need a raw reading; without one the failure is FailedNoRaws
                // rather than the generic Failed used for unsupported units.
                return if (unit.raw != null) {
                    val itemTemp = unit.temperature
                    val compatibleUnit = MeasureUnitsFactory.translateMeasurementUnitTo(
                        unit,
                        UnitEnum.specificGravity2020Wine,
                    )
                    Result.success(compatibleUnit.calculate(wortCorrectionFactor))
                } else {
                    Result.failure(FailedNoRaws())
                }
            }
            else -> Result.failure(Failed())
        }
    }

    override fun formula(og: Double, fg: Double, wortCorrectionFactor: Double): Double {
        // Example: og 1.050 and fg 1.000 give 0.050 / 0.00736 ≈ 6.79.
        return (og - fg) / 0.00736
    }
}
