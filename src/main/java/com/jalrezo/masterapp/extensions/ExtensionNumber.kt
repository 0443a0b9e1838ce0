/*
 * Formats numbers for display, choosing the decimal count from the stored detailed-measurement
 * preference and dropping the minus sign from values that round to zero.
 */
package com.jalrezo.masterapp.extensions

import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import java.util.Locale

fun Number.stringify(
    digits: Int = 2,
    detailedMeasurementDigits: Int = Constants.UnitDecimal.DETAILED,
    locale: Locale = Locale.getDefault()
): String = SharedPreferencesUtil.getIsDetailedMeasurement().let {
    if (it) {
        String.format(locale, "%.${detailedMeasurementDigits}f", this)
    } else {
        // A negative value that rounds to zero should not be shown as "-0"
        String.format(locale, "%.${digits}f", this)
            .run {
                // Locale.ROOT keeps parsing working where the locale uses a decimal comma: -0.004
                // with two digits gives "-0.00", parses to zero, and becomes "0.00".
                val doubleValue = String.format(Locale.ROOT, "%.${digits}f", this@stringify).toDoubleOrNull()
                if (doubleValue != null && doubleValue == 0.0 && this@stringify.toDouble() < 0) {
                    removePrefix("-")
                } else {
                    this
                }
            }
    }
}
