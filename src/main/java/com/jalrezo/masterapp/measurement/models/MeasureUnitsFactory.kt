/*
 * Builds the BaseMeasureUnit subclass that matches a UnitEnum and holds no state of its own. There
 * are two ways to build one. A raw device reading with its temperature is routed by device family:
 * ED1 and ED2 use the density unit, SMARTREF1 uses the refractive index unit, and any other device
 * gets DummyMeasureUnit. A manual value stays tied to the unit it was entered in, and only the
 * target unit chooses the class. The public overloads feed these paths from the unit set for a
 * measure type, from a saved project or from raw numbers, and translateMeasurementUnitTo rebuilds
 * an existing object through whichever path its data allows.
 */
package com.jalrezo.masterapp.measurement.models

import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.utils.Let

object MeasureUnitsFactory {

    /**
     * Get current defined measurement unit for the given measure type
     */
    fun getCurrentMeasurementUnit(measureType: MeasureType): BaseMeasureUnit {
        // The unit set for the measure type is only used to choose the class, so the result holds
        // no reading.
        val selectedUnitEnum = UnitEnum.getDefinedUnit(measureType)
        return getMeasurementUnit(selectedUnitEnum)
    }

    /**
     * Get default object of measurement unit with selected unit
     *
     * @param unit selected [UnitEnum]
     * @return [BaseMeasureUnit] with 0.0 value at 0 °C
     */
    fun getMeasurementUnit(unit: UnitEnum): BaseMeasureUnit {
        // The same unit is passed as both source and target, so the manual-value path builds a 0.0
        // value entered in the unit itself. UnitEnum.none gives a DummyMeasureUnit.
        return getMeasurementUnitBySelectedUnit(
            0.0,
            0.0,
            unit,
            unit
        )
    }

    /**
     * Get measurement unit object from [ProjectData] object
     *
     * @param projectData saved project
     * @return [BaseMeasureUnit] object with raw or manual value and temperature
     */
    fun getMeasurementUnit(projectData: ProjectData): BaseMeasureUnit {
        // Stays null until one of the two branches below assigns it. The manual branch assigns it
        // from inside the lambda, which is why this is a nullable var.
        var unit: BaseMeasureUnit? = null
        // use the saved manual value and unit when both are present, otherwise the raw density
        val manualResult = Let.check(
            projectData.manualValue,
            projectData.getManualUnitType()
        ) { manualValue, manualUnitType ->
            var enum = BluetoothDeviceType.Companion.valueOf(projectData.deviceType) ?: BluetoothDeviceType.NONE
            // An unknown device type also reaches this point, because the null from valueOf is
            // mapped to NONE. In both cases ED2 is used, so the manual value is shown in the unit
            // set for ED2's measure type.
            if (enum == BluetoothDeviceType.NONE) {
                enum = BluetoothDeviceType.ED2
            }
            // definedUnit is the target class, while manualUnitType is the unit the stored value
            // was entered in. Example: a value entered in brix with plato set as the defined unit
            // gives Plato(value, brix, temperature).
            val definedUnit = UnitEnum.getDefinedUnit(enum.getMeasureType())
            unit = getMeasurementUnitByManualValue(
                manualValue = manualValue,
                temperature = projectData.temperature,
                definedDensityUnit = manualUnitType,
                selectedUnitEnum = definedUnit
            )
            // Manual-value constructors take no device, so the fallback device is written
            // afterwards and the object records which device it stands for.
            unit?.deviceType = enum
        }
        // A null manualResult sends the project to the saved raw density. It is read with the
        // project's own device type and the unit defaults that apply at call time.
        if (manualResult == null) {
            unit = getMeasurementUnitByRawAndTemp(
                rawValue = projectData.density,
                temperature = projectData.temperature,
                device = projectData.getBluetoothDeviceType()
            )
        }
        // Raises an IllegalArgumentException with no message if neither branch assigned a unit.
        return unit ?: throw IllegalArgumentException()
    }

    /**
     * Leaves out both unit arguments, so each call reads the currently set density and refractive
     * index units through the parameter defaults.
     */
    fun getMeasurementUnit(
        raw: Double,
        temperature: Double,
        deviceType: BluetoothDeviceType
    ) = getMeasurementUnitByRawAndTemp(raw, temperature, deviceType)

    /**
     * Get measurement unit value with the defined selected unit
     *
     * @param rawValue raw value from densitometer or refractometer
     * @param temperature measured temperature
     * @param device connected measurement device
     * @param definedDensityUnit defined density unit
     * @param definedRefractiveIndexUnit defined refractive index unit
     * @return [BaseMeasureUnit] object with raw and temperature calculated by selected unit
     */
    private fun getMeasurementUnitByRawAndTemp(
        rawValue: Double,
        temperature: Double,
        device: BluetoothDeviceType,
        definedDensityUnit: UnitEnum = UnitEnum.getDefinedUnit(MeasureType.densitymeter),
        definedRefractiveIndexUnit: UnitEnum = UnitEnum.getDefinedUnit(MeasureType.refractometer),
    ): BaseMeasureUnit {
        // Only the unit for the device's family is consulted, and the other default goes unused.
        // Any device other than ED1, ED2 and SMARTREF1, including NONE, falls through to
        // DummyMeasureUnit.
        when (device) {
            BluetoothDeviceType.ED1, BluetoothDeviceType.ED2 ->
                return when (definedDensityUnit) {
                    // A refractive unit such as brixByND set for an ED device has no branch here
                    // and lands in else, which gives DummyMeasureUnit.
                    UnitEnum.brix -> BrixByDensity(rawValue, temperature, device)
                    UnitEnum.alcoholWeight -> AlcoholByWeight(rawValue, temperature, device)
                    UnitEnum.plato -> Plato(rawValue, temperature, device)
                    UnitEnum.specificGravity1515Beer -> SG1515Beer(rawValue, temperature, device)
                    UnitEnum.specificGravity204Beer -> SG204Beer(rawValue, temperature, device)
                    UnitEnum.alcoholVolume -> AlcoholByVolume(rawValue, temperature, device)
                    UnitEnum.density -> Density(rawValue, temperature, device)
                    UnitEnum.alcoholVolumeDma -> AlcoholByVolumeDMA(rawValue, temperature, device)
                    UnitEnum.baume -> Baume(rawValue, temperature, device)
                    UnitEnum.oechsle -> Oechsle(rawValue, temperature, device)
                    UnitEnum.kmw -> KMW(rawValue, temperature, device)
                    UnitEnum.dissolvedSugar -> DissolvedSugar(rawValue, temperature, device)
                    UnitEnum.alcoholVolumeAt15 -> AlcoholByVolumeAt15(rawValue, temperature, device)
                    UnitEnum.proofUS -> ProofUS(rawValue, temperature, device)
                    UnitEnum.proofUK -> ProofUK(rawValue, temperature, device)
                    UnitEnum.babo -> Babo(rawValue, temperature, device)
                    UnitEnum.nihonshuDoSMV -> NihonshuDoSMV(rawValue, temperature, device)
                    UnitEnum.specificGravity2020Spirits -> SpecificGravity2020Spirits(rawValue, temperature, device)
                    UnitEnum.specificGravity2020Wine -> SpecificGravity2020Wine(rawValue, temperature, device)
                    UnitEnum.specificGravityBeerCoefficient -> SpecificGravityBeerCoefficient(rawValue, temperature, device)
                    UnitEnum.specificGravityCurrentTemperature -> SpecificGravityCurrentTemperature(rawValue, temperature, device)
                    else -> DummyMeasureUnit(rawValue, temperature, device)
                }
            BluetoothDeviceType.SMARTREF1 ->
                return when (definedRefractiveIndexUnit) {
                    // In the same way, a density unit such as plato on SMARTREF1 reaches else and
                    // gives DummyMeasureUnit.
                    UnitEnum.brixByND -> BrixByND(rawValue, temperature, device)
                    UnitEnum.platoByND -> PlatoByND(rawValue, temperature, device)
                    UnitEnum.refractiveIndex -> RefractiveIndex(rawValue, temperature, device)
                    UnitEnum.salinityPpt -> SalinityPPT(rawValue, temperature, device)
                    UnitEnum.salinityPsu -> SalinityPSU(rawValue, temperature, device)
                    UnitEnum.salinitySg2020 -> SalinitySG2020(rawValue, temperature, device)
                    UnitEnum.freezingPointEthyleneGlycol -> FreezingPointEthyleneGlycol(rawValue, temperature, device)
                    UnitEnum.freezingPointEthyleneGlycolFahrenheit -> FreezingPointEthyleneGlycolFahrenheit(rawValue, temperature, device)
                    UnitEnum.freezingPointPropyleneGlycol -> FreezingPointPropyleneGlycol(rawValue, temperature, device)
                    UnitEnum.freezingPointPropyleneGlycolFahrenheit -> FreezingPointPropyleneGlycolFahrenheit(rawValue, temperature, device)
                    UnitEnum.concentrationEthyleneGlycol -> ConcentrationEthyleneGlycolVV(rawValue, temperature, device)
                    UnitEnum.concentrationPropyleneGlycol -> ConcentrationPropyleneGlycolVV(rawValue, temperature, device)
                    UnitEnum.weightEthyleneGlycol -> WeightEthyleneGlycol(rawValue, temperature, device)
                    UnitEnum.weightPropyleneGlycol -> WeightPropyleneGlycol(rawValue, temperature, device)
                    UnitEnum.sucroseBaume -> SucroseBaume(rawValue, temperature, device)
                    UnitEnum.sucroseKMW -> SucroseKMW(rawValue, temperature, device)
                    UnitEnum.sucroseOechsle -> SucroseOechsle(rawValue, temperature, device)
                    UnitEnum.urineSG2020 -> UrineSG2020(rawValue, temperature, device)
                    UnitEnum.honeyMoisture -> HoneyMoisture(rawValue, temperature, device)
                    UnitEnum.sg2020BeerByND -> SG2020BeerByND(rawValue, temperature, device)
                    UnitEnum.baboByND -> BaboByND(rawValue, temperature, device)
                    else -> DummyMeasureUnit(rawValue, temperature, device)
                }
            else -> return DummyMeasureUnit(rawValue, temperature, device)
        }
    }

    /**
     * Get measurement unit for a manually entered value
     *
     * @param manualValue manually entered value
     * @param temperature temperature value
     * @param definedDensityUnit selected unit on measurement unit selection view
     * @param selectedUnitEnum defined unit
     * @return [BaseMeasureUnit] object calculated by selected unit
     */
    private fun getMeasurementUnitByManualValue(
        manualValue: Double,
        temperature: Double,
        definedDensityUnit: UnitEnum,
        selectedUnitEnum: UnitEnum
    ): BaseMeasureUnit {
        // Passes its arguments straight through. The value stays expressed in definedDensityUnit,
        // and selectedUnitEnum alone picks the class.
        return getMeasurementUnitBySelectedUnit(
            manualValue,
            temperature,
            definedDensityUnit,
            selectedUnitEnum
        )
    }

    /**
     * Get measurement unit by selected [UnitEnum]
     *
     * @param manualValue manual entered value
     * @param temperature temperature value
     * @param definedDensityUnit selected unit on measurement unit selection view
     * @param selectedUnit selected target unit
     * @return [BaseMeasureUnit] for selected unit
     */
    private fun getMeasurementUnitBySelectedUnit(
        manualValue: Double,
        temperature: Double,
        definedDensityUnit: UnitEnum,
        selectedUnit: UnitEnum
    ): BaseMeasureUnit {
        // This when is used as a return expression and has no else, so it must list every UnitEnum
        // entry. A new entry fails to compile until it gets a branch here. Unlike the raw path,
        // both density and refractive classes can be reached here whatever the device is.
        return when (selectedUnit) {
            // Manual constructors take their arguments as (value, unit, temperature), while the
            // raw path passes (raw, temperature, device).
            UnitEnum.brix -> BrixByDensity(manualValue, definedDensityUnit, temperature)
            UnitEnum.alcoholWeight -> AlcoholByWeight(manualValue, definedDensityUnit, temperature)
            UnitEnum.plato -> Plato(manualValue, definedDensityUnit, temperature)
            UnitEnum.specificGravity1515Beer -> SG1515Beer(
                manualValue,
                definedDensityUnit,
                temperature
            )
            UnitEnum.specificGravity204Beer -> SG204Beer(
                manualValue,
                definedDensityUnit,
                temperature
            )
            UnitEnum.alcoholVolume -> AlcoholByVolume(manualValue, definedDensityUnit, temperature)
            UnitEnum.density -> Density(manualValue, definedDensityUnit, temperature)
            UnitEnum.alcoholVolumeDma -> AlcoholByVolumeDMA(
                manualValue,
                definedDensityUnit,
                temperature
            )
            UnitEnum.baume -> Baume(manualValue, definedDensityUnit, temperature)
            UnitEnum.oechsle -> Oechsle(manualValue, definedDensityUnit, temperature)
            UnitEnum.kmw -> KMW(manualValue, definedDensityUnit, temperature)
            UnitEnum.dissolvedSugar -> DissolvedSugar(manualValue, definedDensityUnit, temperature)
            UnitEnum.alcoholVolumeAt15 -> AlcoholByVolumeAt15(
                manualValue,
                definedDensityUnit,
                temperature
            )
            UnitEnum.proofUS -> ProofUS(manualValue, definedDensityUnit, temperature)
            UnitEnum.proofUK -> ProofUK(manualValue, definedDensityUnit, temperature)
            UnitEnum.babo -> Babo(manualValue, definedDensityUnit, temperature)
            UnitEnum.nihonshuDoSMV -> NihonshuDoSMV(manualValue, definedDensityUnit, temperature)
            UnitEnum.specificGravity2020Spirits -> SpecificGravity2020Spirits(manualValue, definedDensityUnit, temperature)
            UnitEnum.specificGravity2020Wine -> SpecificGravity2020Wine(manualValue, definedDensityUnit, temperature)
            UnitEnum.specificGravityBeerCoefficient -> SpecificGravityBeerCoefficient(manualValue, definedDensityUnit, temperature)
            UnitEnum.specificGravityCurrentTemperature -> SpecificGravityCurrentTemperature(manualValue, definedDensityUnit, temperature)
            UnitEnum.brixByND -> BrixByND(manualValue, definedDensityUnit, temperature)
            UnitEnum.platoByND -> PlatoByND(manualValue, definedDensityUnit, temperature)
            UnitEnum.refractiveIndex -> RefractiveIndex(manualValue, definedDensityUnit, temperature)
            UnitEnum.salinityPpt -> SalinityPPT(manualValue, definedDensityUnit, temperature)
            UnitEnum.salinityPsu -> SalinityPSU(manualValue, definedDensityUnit, temperature)
            UnitEnum.salinitySg2020 -> SalinitySG2020(manualValue, definedDensityUnit, temperature)
            UnitEnum.freezingPointEthyleneGlycol -> FreezingPointEthyleneGlycol(manualValue, definedDensityUnit, temperature)
            UnitEnum.freezingPointEthyleneGlycolFahrenheit -> FreezingPointEthyleneGlycolFahrenheit(manualValue, definedDensityUnit, temperature)
            UnitEnum.freezingPointPropyleneGlycol -> FreezingPointPropyleneGlycol(manualValue, definedDensityUnit, temperature)
            UnitEnum.freezingPointPropyleneGlycolFahrenheit -> FreezingPointPropyleneGlycolFahrenheit(manualValue, definedDensityUnit, temperature)
            UnitEnum.concentrationEthyleneGlycol -> ConcentrationEthyleneGlycolVV(manualValue, definedDensityUnit, temperature)
            UnitEnum.concentrationPropyleneGlycol -> ConcentrationPropyleneGlycolVV(manualValue, definedDensityUnit, temperature)
            UnitEnum.weightEthyleneGlycol -> WeightEthyleneGlycol(manualValue, definedDensityUnit, temperature)
            UnitEnum.weightPropyleneGlycol -> WeightPropyleneGlycol(manualValue, definedDensityUnit, temperature)
            UnitEnum.sucroseBaume -> SucroseBaume(manualValue, definedDensityUnit, temperature)
            UnitEnum.sucroseKMW -> SucroseKMW(manualValue, definedDensityUnit, temperature)
            UnitEnum.sucroseOechsle -> SucroseOechsle(manualValue, definedDensityUnit, temperature)
            UnitEnum.urineSG2020 -> UrineSG2020(manualValue, definedDensityUnit, temperature)
            UnitEnum.honeyMoisture -> HoneyMoisture(manualValue, definedDensityUnit, temperature)
            UnitEnum.sg2020BeerByND -> SG2020BeerByND(manualValue, definedDensityUnit, temperature)
            UnitEnum.baboByND -> BaboByND(manualValue, definedDensityUnit, temperature)
            // no unit selected: keep the manual unit with the given value
            UnitEnum.none -> DummyMeasureUnit(manualValue, definedDensityUnit, temperature)
        }
    }

    /**
     * Translate measurement unit object to another measure units
     *
     * @param measureUnit source measurement unit object
     * @param unit target measurement unit
     */
    fun translateMeasurementUnitTo(
        measureUnit: BaseMeasureUnit,
        unit: UnitEnum
    ): BaseMeasureUnit {
        // A raw reading wins over a manual value. Both unit slots are set to the target, so the
        // device type decides which one applies. Example: a SMARTREF1 reading translated to plato
        // gives DummyMeasureUnit.
        return if (measureUnit.raw != null) getMeasurementUnitByRawAndTemp(
            rawValue = measureUnit.raw!!,
            temperature = measureUnit.temperature,
            device = measureUnit.deviceType,
            definedDensityUnit = unit,
            definedRefractiveIndexUnit = unit
        ) else
            if (measureUnit.manualValue != null && measureUnit.manualUnit != null) {
                // The original entry unit is passed on as the source, so repeated translations
                // always start from the value as it was entered.
                getMeasurementUnitBySelectedUnit(
                    manualValue = measureUnit.manualValue!!,
                    temperature = measureUnit.temperature,
                    definedDensityUnit = measureUnit.manualUnit!!,
                    selectedUnit = unit
                )
            } else {
                // With no raw reading and no complete manual pair, the result is a zero-valued
                // object in the target unit that keeps the temperature.
                getMeasurementUnitBySelectedUnit(
                    manualValue = 0.0,
                    temperature = measureUnit.temperature,
                    definedDensityUnit = unit,
                    selectedUnit = unit
                )
            }
    }
}
