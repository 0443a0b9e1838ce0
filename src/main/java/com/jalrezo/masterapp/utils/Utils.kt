/*
 * Runs a block, turning any thrown Throwable into a null result.
 */
package com.jalrezo.masterapp.utils

fun <T> tryOptional(expression: () -> T): T? {
    return try {
        expression()
    } catch (t: Throwable) {
        null
    }
}
