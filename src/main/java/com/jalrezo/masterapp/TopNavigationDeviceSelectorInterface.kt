/*
 * Callback that receives the MeasureType a device selector changed to.
 */
package com.jalrezo.masterapp

import com.jalrezo.masterapp.enums.MeasureType

interface TopNavigationDeviceSelectorInterface {
    fun changedTo(value: MeasureType)
}
