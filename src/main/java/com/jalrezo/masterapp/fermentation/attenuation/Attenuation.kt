/*
 * Computes attenuation as a percentage from original and final gravity, and formats it for display
 * with a placeholder when the value is out of range.
 */
package com.jalrezo.masterapp.fermentation.attenuation

import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.extensions.stringify

import java.util.Locale

object Attenuation {
    fun getAttenuationStringified (
        og: Double,
        fg: Double,
        locale: Locale = Locale.getDefault()): String {
        val no_value = UnitEnum.NO_VALID_VALUE_PLACEHOLDER
        val attenuation = calculateAttenuation(og, fg)
        return if(!attenuation.isNaN()){
            attenuation.stringify(
                Constants.UnitDecimal.FERMENTATION_ATTENUATION_BEER, locale = locale)
        }else{
            no_value
        }
    }

    fun calculateAttenuation (ogVal: Double, fgVal: Double): Double {
        val output = (1 - (fgVal / ogVal)) * 100

        // Example: og 12.0 and fg 3.0 give 75.0. An fg above og gives a negative value, and an og
        // of 0 gives an infinite or NaN value; all of these come back as NaN.
        return if(output < 0 || output > 100) Double.NaN else output
    }
}
