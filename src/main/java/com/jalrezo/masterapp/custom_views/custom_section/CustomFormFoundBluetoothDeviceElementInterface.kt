/*
 * Receives a device row's id when its checkbox is turned on or off.
 */
package com.jalrezo.masterapp.custom_views.custom_section

interface CustomFormFoundBluetoothDeviceElementInterface {
    fun enabled(id: String)
    fun disabled(id: String)
}
