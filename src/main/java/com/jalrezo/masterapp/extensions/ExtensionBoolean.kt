/*
 * True for null as well as false; only true yields false.
 */
package com.jalrezo.masterapp.extensions

fun Boolean?.isFalseOrNull() = this == null || this == false
