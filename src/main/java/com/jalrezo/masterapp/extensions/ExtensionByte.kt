/*
 * Widens a byte as unsigned, so (-1).toByte() becomes 255.
 */
package com.jalrezo.masterapp.extensions

fun Byte.toULong(): Long = toLong() and 0xFF
