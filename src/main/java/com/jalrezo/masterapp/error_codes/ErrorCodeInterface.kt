/*
 * Contract the device error enums implement: a numeric code plus message text.
 */
package com.jalrezo.masterapp.error_codes

interface ErrorCodeInterface {
    fun getCode(): Int
    fun getMessage(): String
}
