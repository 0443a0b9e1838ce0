@file:JvmName("BaseFermentationMethodKt")

package com.jalrezo.masterapp.fermentation.models

import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.extensions.stringify

import java.util.Locale

/**
 * Formats a successful ABV result with the fermentation decimal setting for the given locale, and
 * shows the no-valid-value placeholder for any failure.
 */
fun Result<Double>.stringify(locale: Locale = Locale.getDefault()): String {
    return getOrNull()?.stringify(Constants.UnitDecimal.FERMENTATION_ABV_BEER, locale = locale)
        ?: UnitEnum.NO_VALID_VALUE_PLACEHOLDER
}
