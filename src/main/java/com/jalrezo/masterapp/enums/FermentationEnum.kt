/*
 * Maps the alcohol and refractometer calculation methods to the config names they are stored
 * under, with none as the fallback for unknown names. It also holds the default and the allowed
 * range for the standard wine constant.
 */
package com.jalrezo.masterapp.enums

enum class FermentationEnum(val configName: String){
    hanghofer("abvCalcHubertHanghofer"),
    standardBeer("abvCalcStandard"),
    alternativeBeer("abvCalcAlternative"),
    standardWine("abvCalcStandardWine"),
    cjjBerry("abvCalcCJJBerryMethod"),
    hallEquation("abvCalcHallEquation"),
    refractometerStandard("refractometerStandard"),
    refractometerSeanTerrill("refractometerSeanTerrill"),
    refractometerNone("refractometerNone"),
    none("none");

    companion object {
        fun ofConfigName(configName: String): FermentationEnum {
            // An unmatched name such as "abvCalcUnknown" returns none instead of throwing.
            return values().firstOrNull { it.configName == configName } ?: none
        }

        /**
         * The default of 131.25 lies inside the custom range of 125 to 136.
         */
        val wineStandardConstant = 131.25.toFloat()
        const val wineStandardCustomParameterMax = 136.toFloat()
        const val wineStandardCustomParameterMin = 125.toFloat()
    }
}
