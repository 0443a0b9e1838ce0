/*
 * Maps integer device codes to device kinds and gives each kind its firmware storage path and
 * measurement type. ED1 and ED2 share both values, and NONE (code 99) gets an empty path and
 * MeasureType.none.
 */
package com.jalrezo.masterapp.bluetooth.services

import com.jalrezo.masterapp.enums.MeasureType

enum class BluetoothDeviceType(val type: Int) {
    ED1(0),
    ED2(1),
    SMARTREF1(2),
    NONE(99);


    // get paths where can be stored firmware for this device
    fun getFirmwarePath(): String {
        return when (this) {
            ED1, ED2 -> "easydens2-firmware-versions"
            SMARTREF1 -> "smartref-firmware-versions"
            NONE -> ""
        }
    }

    fun getMeasureType(): MeasureType {
        return when (this) {
            ED1, ED2 -> MeasureType.densitymeter
            SMARTREF1 -> MeasureType.refractometer
            else -> {
                MeasureType.none
            }
        }
    }

    companion object {
        /**
         * Returns null for any code with no entry, for example 5, rather than falling back to
         * NONE.
         */
        fun valueOf(type: Int): BluetoothDeviceType? =
            values().firstOrNull { it.type == type }
    }
}
