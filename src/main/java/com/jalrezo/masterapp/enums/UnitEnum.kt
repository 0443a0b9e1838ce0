/*
 * Lists the measurement units, each tied to a string key used for lookup and storage and to a
 * measure type. The companion builds the density and refractometer unit lists lazily from
 * string-array resources, turns each name into an entry and sorts them by display text. Saved
 * choices are written and read per measure type through SharedPreferencesUtil, with ofConfigName
 * resolving keys and falling back to none. The lists and the availability flag are cached on first
 * access, so MasterApp.context must be ready by then.
 */
package com.jalrezo.masterapp.enums

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

/**
 * configName is matched exactly, case included, by ofConfigName, and measureType decides which
 * unit list and which saved-preference slot an entry belongs to.
 */
enum class UnitEnum(val configName: String, val measureType: MeasureType) {
    /**
     * Fallback for unknown keys; since it is tagged densitymeter, anything that resolves to none
     * is routed as a density unit.
     */
    none(configName = "NONE", measureType = MeasureType.densitymeter),
    brix(configName = "MODE_BRIX", measureType = MeasureType.densitymeter),
    brixByND(configName = "MODE_BRIX_BY_ND", measureType = MeasureType.refractometer),
    alcoholVolume(
        configName = "MODE_ALCOHOL_VOLUME", measureType = MeasureType.densitymeter
    ),
    alcoholWeight(
        configName = "MODE_ALCOHOL_WEIGHT", measureType = MeasureType.densitymeter
    ),
    plato(configName = "MODE_PLATO", measureType = MeasureType.densitymeter),
    platoByND(configName = "MODE_PLATO_BY_ND", measureType = MeasureType.refractometer),
    specificGravity2020Spirits(
        configName = "MODE_SPECIFIC_GRAVITY_2020_SPIRITS", measureType = MeasureType.densitymeter
    ),
    specificGravityBeerCoefficient(
        configName = "MODE_SPECIFIC_GRAVITY_2020_BEER_COEFF", measureType = MeasureType.densitymeter
    ),
    specificGravityCurrentTemperature(
        configName = "MODE_SPECIFIC_GRAVITY_CURRENT_TEMP", measureType = MeasureType.densitymeter
    ),
    /**
     * These keys equal the entry names instead of using the MODE_ prefix, so stored values and
     * resource arrays must use exactly this spelling to resolve.
     */
    specificGravity204Beer(
        configName = "specificGravity204Beer", measureType = MeasureType.densitymeter
    ),
    specificGravity1515Beer(
        configName = "specificGravity1515Beer", measureType = MeasureType.densitymeter
    ),
    density(configName = "MODE_DENSITY", measureType = MeasureType.densitymeter),
    alcoholVolumeDma(
        configName = "MODE_ALCOHOL_VOLUME_DMA", measureType = MeasureType.densitymeter
    ),
    refractiveIndex(
        configName = "MODE_REFRACTIVE_INDEX", measureType = MeasureType.refractometer
    ),
    baume(configName = "MODE_BAUME", measureType = MeasureType.densitymeter),
    oechsle(configName = "MODE_OECHSLE", measureType = MeasureType.densitymeter),
    kmw(configName = "MODE_KMW", measureType = MeasureType.densitymeter),
    salinityPsu(configName = "MODE_SALINITY_PSU", measureType = MeasureType.refractometer),
    salinityPpt(configName = "MODE_SALINITY_PPT", measureType = MeasureType.refractometer),
    salinitySg2020(configName = "MODE_SALINITY_SG2020", measureType = MeasureType.refractometer),
    dissolvedSugar(configName = "MODE_DISSOLVED_SUGAR_2", measureType = MeasureType.densitymeter),
    alcoholVolumeAt15(
        configName = "MODE_ALCOHOL_VOLUME_AT_15", measureType = MeasureType.densitymeter
    ),
    proofUS(configName = "MODE_PROOF_US", measureType = MeasureType.densitymeter),
    proofUK(configName = "MODE_PROOF_UK", measureType = MeasureType.densitymeter),
    babo(configName = "MODE_BABO", measureType = MeasureType.densitymeter),
    nihonshuDoSMV(configName = "MODE_NIHONSHU_DO_SMV", measureType = MeasureType.densitymeter),
    specificGravity2020Wine(
        configName = "MODE_SPECIFIC_GRAVITY_2020_WINE", measureType = MeasureType.densitymeter
    ),
    freezingPointEthyleneGlycol(
        configName = "freezingPointEthyleneGlycol", measureType = MeasureType.refractometer
    ),
    freezingPointEthyleneGlycolFahrenheit(
        configName = "freezingPointEthyleneGlycolFahrenheit",
        measureType = MeasureType.refractometer
    ),
    freezingPointPropyleneGlycol(
        configName = "freezingPointPropyleneGlycol", measureType = MeasureType.refractometer
    ),
    freezingPointPropyleneGlycolFahrenheit(
        configName = "freezingPointPropyleneGlycolFahrenheit", measureType = MeasureType.refractometer
    ),
    concentrationEthyleneGlycol(
        configName = "concentrationEthyleneGlycol", measureType = MeasureType.refractometer
    ),
    concentrationPropyleneGlycol(
        configName = "concentrationPropyleneGlycol", measureType = MeasureType.refractometer
    ),
    weightEthyleneGlycol(
        configName = "weightEthyleneGlycol", measureType = MeasureType.refractometer
    ),
    weightPropyleneGlycol(
        configName = "weightPropyleneGlycol", measureType = MeasureType.refractometer
    ),
    sucroseBaume(configName = "sucroseBaume", measureType = MeasureType.refractometer),
    sucroseKMW(configName = "sucroseKMW", measureType = MeasureType.refractometer),
    sucroseOechsle(configName = "sucroseOechsle", measureType = MeasureType.refractometer),
    urineSG2020(configName = "urineSG2020", measureType = MeasureType.refractometer),
    honeyMoisture(configName = "honeyMoisture", measureType = MeasureType.refractometer),
    sg2020BeerByND(configName = "sg2020BeerByND", measureType = MeasureType.refractometer),
    baboByND(configName = "baboByND", measureType = MeasureType.refractometer);

    companion object {
        /**
         * Each resource name is resolved with ofConfigName, so an unknown name shows up as none
         * and duplicates are kept; the sorted result is computed once and reused.
         */
        val densityUnits: List<UnitEnum> by lazy {
            MasterApp.context.resources.getStringArray(R.array.densityMeasurementUnits).toList()
                .toUnitEnums().sortByFullText()
        }
        val refractiveIndexUnits: List<UnitEnum> by lazy {
            MasterApp.context.resources.getStringArray(R.array.refractiveIndexMeasurementUnits).toList()
                .toUnitEnums().sortByFullText()
        }
        /**
         * True only when both arrays yield at least one entry; an array of unrecognised names
         * still counts, because those names become none.
         */
        val allMeasureTypesAvailable: Boolean by lazy {
            densityUnits.isNotEmpty() && refractiveIndexUnits.isNotEmpty()
        }

        // Fallback is UnitEnum.none
        fun ofConfigName(configName: String): UnitEnum =
            values().firstOrNull { it.configName == configName } ?: none

        /**
         * JvmStatic lets Java call this as a static method on UnitEnum. For null, or any other
         * measure type, both lists are joined and sorted again, because two separately sorted
         * lists placed end to end are not in order; an entry present in both appears twice.
         */
        @JvmStatic
        fun unitsByMeasureType(measureType: MeasureType?): List<UnitEnum> = when (measureType) {
            MeasureType.densitymeter -> densityUnits
            MeasureType.refractometer -> refractiveIndexUnits
            else -> (densityUnits + refractiveIndexUnits).sortByFullText()
        }

        /**
         * The raw configName is stored, not the resolved entry's. An unrecognised name resolves to
         * none, a densitymeter entry, so it is saved through setDensityDefinedUnit; any other
         * measure type saves nothing.
         */
        fun setDefinedUnit(configName: String) {
            when (ofConfigName(configName = configName).measureType) {
                MeasureType.densitymeter -> {
                    SharedPreferencesUtil.setDensityDefinedUnit(configName)
                }

                MeasureType.refractometer -> {
                    SharedPreferencesUtil.setRefractiveIndexDefinedUnit(configName)
                }

                else -> {}
            }
        }

        /**
         * Reads back what setDefinedUnit stored for that measure type; any type other than the two
         * handled ones gives none.
         */
        fun getDefinedUnit(measureType: MeasureType): UnitEnum = when (measureType) {
            MeasureType.densitymeter -> SharedPreferencesUtil.densityDefinedUnit
            MeasureType.refractometer -> SharedPreferencesUtil.refractiveIndexDefinedUnit
            else -> none
        }

        /**
         * No entry carries this key, so ofConfigName("MODE_SPECIFIC_GRAVITY") returns none.
         */
        val MODE_OLD_SPECIFIC_GRAVITY = "MODE_SPECIFIC_GRAVITY"

        /**
         * Declared as a plain val rather than const, so Java reaches it through the companion's
         * getter.
         */
        val NO_VALID_VALUE_PLACEHOLDER = "--"
    }
}
