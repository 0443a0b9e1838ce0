/*
 * Arithmetic mean of the doubles; an empty list gives NaN from 0.0 / 0.
 */
package com.jalrezo.masterapp.extensions

fun List<Double>.mean(): Double =
    try {
        sumOf { it } / this.size
    } catch (e: Exception) {
        Double.NaN
    }
