/*
 * Builds the fermentation method object that turns gravity readings into results. Both
 * getCurrentMethod overloads pick the formula the same way. A SMARTREF1 device uses the
 * refractometer correction formula, taken from the argument or else from the saved preference. Any
 * other device uses the saved alcohol calculation formula. getMethod takes both gravities from the
 * current unit for a measure type, while the second getCurrentMethod passes on the caller's own
 * readings. Every path ends in getFermentationMethod, which maps the enum to a model class.
 */
package com.jalrezo.masterapp.fermentation.factory

import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.fermentation.models.AlternativeBeer
import com.jalrezo.masterapp.fermentation.models.BaseFermentationMethod
import com.jalrezo.masterapp.fermentation.models.CJJBerry
import com.jalrezo.masterapp.fermentation.models.DummyFermentation
import com.jalrezo.masterapp.fermentation.models.HallEquation
import com.jalrezo.masterapp.fermentation.models.HubertHanghofer
import com.jalrezo.masterapp.fermentation.models.RefractometerNoCorrectionFormula
import com.jalrezo.masterapp.fermentation.models.SeanTerrillRefractometerCorrectionFormula
import com.jalrezo.masterapp.fermentation.models.StandardBeer
import com.jalrezo.masterapp.fermentation.models.StandardRefractometerCorrectionFormula
import com.jalrezo.masterapp.fermentation.models.StandardWine
import com.jalrezo.masterapp.measurement.models.BaseMeasureUnit
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

object FermentationMethodsFactory {
    fun getCurrentMethod(
        deviceType: BluetoothDeviceType,
        refractometerAlcoholCorrectionFormula: FermentationEnum? = null,
    ): BaseFermentationMethod {
        // An explicit argument overrides the stored preference. It is worked out even for devices
        // that are not SMARTREF1, where it is then unused.
        val refractometerCorrectionFormula =
            refractometerAlcoholCorrectionFormula
                ?: SharedPreferencesUtil.refractometerCorrectionFormula

        return getMethod(
            if (deviceType != BluetoothDeviceType.SMARTREF1) {
                SharedPreferencesUtil.alcoholCalculationFormula
            } else {
                refractometerCorrectionFormula
            },
            deviceType.getMeasureType(),
        )
    }

    fun getCurrentMethod(
        originalGravity: BaseMeasureUnit,
        finalGravity: BaseMeasureUnit,
        refractometerAlcoholCorrectionFormula: FermentationEnum? = null,
    ): BaseFermentationMethod {
        // The device check here uses only originalGravity's device type; finalGravity's device
        // type is never checked.
        val refractometerCorrectionFormula =
            refractometerAlcoholCorrectionFormula
                ?: SharedPreferencesUtil.refractometerCorrectionFormula

        return getFermentationMethod(
            originalGravity,
            finalGravity,
            if (originalGravity.deviceType != BluetoothDeviceType.SMARTREF1) {
                SharedPreferencesUtil.alcoholCalculationFormula
            } else {
                refractometerCorrectionFormula
            },
        )
    }

    fun getMethod(
        type: FermentationEnum,
        measureType: MeasureType,
    ): BaseFermentationMethod {
        // The one unit object is passed as both the original and the final gravity.
        val measurementUnit = MeasureUnitsFactory.getCurrentMeasurementUnit(measureType)
        return getFermentationMethod(measurementUnit, measurementUnit, type)
    }

    fun getMethod(
        configName: String,
        measureType: MeasureType,
    ): BaseFermentationMethod {
        // Turns a stored config name into its enum before the lookup; what an unknown name gives
        // depends on ofConfigName.
        return getMethod(FermentationEnum.ofConfigName(configName), measureType)
    }

    private fun getFermentationMethod(
        og: BaseMeasureUnit,
        fg: BaseMeasureUnit,
        type: FermentationEnum,
    ): BaseFermentationMethod =
        when (type) {
            FermentationEnum.hanghofer -> HubertHanghofer(og, fg)
            FermentationEnum.standardBeer -> StandardBeer(og, fg)
            FermentationEnum.alternativeBeer -> AlternativeBeer(og, fg)
            FermentationEnum.standardWine -> StandardWine(og, fg)
            FermentationEnum.cjjBerry -> CJJBerry(og, fg)
            FermentationEnum.hallEquation -> HallEquation(og, fg)
            FermentationEnum.refractometerStandard -> StandardRefractometerCorrectionFormula(
                og,
                fg,
            )
            FermentationEnum.refractometerSeanTerrill -> SeanTerrillRefractometerCorrectionFormula(
                og,
                fg,
            )
            FermentationEnum.refractometerNone -> RefractometerNoCorrectionFormula(og, fg)
            else -> DummyFermentation(og, fg)
        }
}
