/*
 * Names the one-byte command codes of the ED1 protocol and maps a received code back to its
 * command.
 */
package com.jalrezo.masterapp.bluetooth.constants

import java.util.EnumSet

enum class ED1OsCommand(val code: Byte) {
    SET_MODE(0x01),
    GET_MODE(0x02),
    SET_TEMPERATURE_UNIT(0x03),
    GET_TEMPERATURE_UNIT(0x04),
    GET_SERIAL_NUMBER(0x05),
    GET_ADJUSTMENT(0x06),
    SET_BACKLIGHT(0x07),
    POWER_OFF(0x08),
    ZERO_ADJUSTMENT(0x09),
    GET_FIRMWARE_STATUS(0x0a),
    GET_FIRMWARE_VERSION(0x0b),
    STOP_FIRMWARE_UPDATE(0x0c),
    STOP_HEARTBEAT_CONTOL(0x0d),

    /**
     * 0x0064 is the same byte as 0x64, so this block runs from 0x64 up; 0x6b has no constant.
     */
    SET_ADJUSTMENT(0x0064),
    SET_SERIAL_NUMBER(0x65),
    START_FIRMWARE_UPDATE(0x66),
    BLE_SET_CONFIG(0x67),
    ENABLE_MODE(0x68),
    GET_ENABLE_CODE(0x69),
    START_MLDP(0x6a),
    RESET_TO_FACTORY_DEFAULT(0x6c);

    companion object {
        /**
         * Scans every constant and returns the first whose code matches, for example 0x0a gives
         * GET_FIRMWARE_STATUS, and returns null for a code with no constant, such as 0x6b.
         */
        fun getCommand(commandCode: Byte): ED1OsCommand? {
            EnumSet.allOf(ED1OsCommand::class.java).forEach {
                if (it.code == commandCode) {
                    return it
                }
            }
            return null
        }
    }
}
