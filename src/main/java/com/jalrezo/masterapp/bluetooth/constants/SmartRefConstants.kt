/*
 * Holds the SmartRef control commands as 32-bit integer codes.
 */
package com.jalrezo.masterapp.bluetooth.constants

object SmartRefConstants {

    enum class ControlCommand(val value: Int) {
        powerOff(0x00010000),
        startSingleMeasurement(0x00030000),
        startAdjustment(0x00030100),
        startTemperatureMeasurement(0x00040100);
    }
}
