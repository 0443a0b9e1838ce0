/*
 * Listener contract through which the switch row reports each new checked state.
 */
package com.jalrezo.masterapp.custom_views.custom_section

interface CustomFormElementSwitchInterface {
    fun checked(value: Boolean)
}
