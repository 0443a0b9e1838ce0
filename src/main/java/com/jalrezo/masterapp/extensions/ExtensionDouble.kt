/*
 * Rounds to the given number of decimals: 3.14159.round(2) gives round(314.159) / 100 = 3.14.
 */
package com.jalrezo.masterapp.extensions

import kotlin.math.round

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}
