/*
 * Maps each BluetoothDeviceType to its display name from string resources; the when has no else,
 * so a new enum value must be added here before this compiles.
 */
package com.jalrezo.masterapp.extensions

import android.content.Context
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType

fun BluetoothDeviceType.deviceName(context: Context): String =
    when (this) {
        BluetoothDeviceType.ED1 -> context.getString(R.string.easydens_gen_1)
        BluetoothDeviceType.ED2 -> context.getString(R.string.easydens_gen_2)
        BluetoothDeviceType.SMARTREF1 -> context.getString(R.string.smartref)
        BluetoothDeviceType.NONE -> context.getString(R.string.not_defined)
    }
