/*
 * Groups the Bluetooth LE identifiers and wire values for several device families into nested
 * singleton objects that hold only constants and no behavior. EasyDens1 builds UUID objects from a
 * shared suffix, while the other groups keep UUIDs as strings that callers must parse before use.
 * Device status codes are Ints kept in parallel tables: SmartRef.Error, State and Warning hold the
 * raw values, and SmartRef.DCP holds the same errors and warnings moved into a higher range.
 * Nothing here changes after object initialization or depends on call order.
 */
package com.jalrezo.masterapp.bluetooth.constants

import java.util.UUID

object BluetoothConstants {
    /**
     * EasyDens 1 UUIDs and control bytes
     */
    object EasyDens1 {
        /**
         * Appended to each eight-digit prefix below to form a full UUID string; UUID.fromString
         * throws on a malformed result, so a bad edit here makes initialization of EasyDens1 fail.
         */
        private const val UUID_SUFFIX_CUSTOM = "-d3d9-11e4-b7a4-0002a5d5c51b"

        /**
         * Prefixes count up from 41500000 for the service to 41500005, so every characteristic
         * shares the service's suffix.
         */
        val ED1_UUID_SERVICE_MEASUREMENT: UUID = UUID.fromString("41500000$UUID_SUFFIX_CUSTOM")
        val ED1_UUID_CHARACTERISTIC_PARAMETER: UUID = UUID.fromString("41500001$UUID_SUFFIX_CUSTOM")
        val ED1_UUID_CHARACTERISTIC_TEMPERATURE: UUID = UUID.fromString("41500002$UUID_SUFFIX_CUSTOM")
        val ED1_UUID_CHARACTERISTIC_OS_COMMAND: UUID = UUID.fromString("41500003$UUID_SUFFIX_CUSTOM")
        val ED1_UUID_CHARACTERISTIC_OS_REPLY: UUID = UUID.fromString("41500004$UUID_SUFFIX_CUSTOM")
        val ED1_UUID_CHARACTERISTIC_HEARTBEAT: UUID = UUID.fromString("41500005$UUID_SUFFIX_CUSTOM")

        /**
         * Kotlin Byte spans -128..127, so the 0x80 bit pattern is written as -0x80; with 0x40 and
         * 0x20 below, each control byte sets a different single bit and the default sets none.
         */
        val CONTROL_BYTE_EXPEDITED: Byte = -0x80
        val CONTROL_BYTE_FIRST_BLOCK: Byte = 0x40
        val CONTROL_BYTE_LAST_BLOCK: Byte = 0x20
        val CONTROL_BYTE_DEFAULT: Byte = 0x00
    }

    object EasyDens2 {
        /**
         * Each characteristic has two candidate strings that differ only in the suffix; the first
         * form equals an EasyDens1 UUID, e.g. this one matches ED1_UUID_CHARACTERISTIC_PARAMETER.
         */
        val STR_DENSITY_CHAR_UUID: String = "41500001-d3d9-11e4-b7a4-0002a5d5c51b"
        val STR_DENSITY_CHAR_UUID2: String = "41500001-d278-11eb-b8bc-0242ac130003"

        val STR_TEMPERATURE_CHAR_UUID: String = "41500002-d3d9-11e4-b7a4-0002a5d5c51b"
        val STR_TEMPERATURE_CHAR_UUID2: String = "41500002-d278-11eb-b8bc-0242ac130003"

        val STR_RPC_REQUEST_CHAR_UUID: String = "41500003-d3d9-11e4-b7a4-0002a5d5c51b"
        val STR_RPC_REQUEST_CHAR_UUID2: String = "41500003-d278-11eb-b8bc-0242ac130003"

        val STR_RPC_REPLY_CHAR_UUID: String = "41500004-d3d9-11e4-b7a4-0002a5d5c51b"
        val STR_RPC_REPLY_CHAR_UUID2: String = "41500004-d278-11eb-b8bc-0242ac130003"

        object CommandBytes {
            /**
             * Both start commands share the first byte 0x01 and differ only in the second, 0x00
             * versus 0x01. Each array is one shared instance, so a change to its contents is seen
             * by every reader.
             */
            val BYTES_START_MEAS_NORMAL = byteArrayOf(0x01, 0x00)
            val BYTES_START_MEAS_ADJUSTMENT = byteArrayOf(0x01, 0x01)

            /**
             * Several arrays repeat a value from the Byte constants below, e.g. BYTES_GET_STATE
             * holds the same 0x03 as BYTE_GET_STATE.
             */
            val BYTES_STOP_MEAS_NORMAL = byteArrayOf(0x02)
            val BYTES_CLEAR_ERROR = byteArrayOf(0x0B)

            val BYTES_POWER_OFF = byteArrayOf(0x07)
            val BYTES_GET_STATE = byteArrayOf(0x03)
            val BYTES_WATCH_DOG = byteArrayOf(0x66)
            val BYTES_SERVERE_ERROR = byteArrayOf(0x68)
            val BYTES_GET_ADJUSTMENT = byteArrayOf(0x04)
            val BYTES_SET_SERIAL_NUMBER = byteArrayOf(0x65)
            val BYTES_SET_ZERO_ADJUSTMENT = byteArrayOf(0x08)
            val BYTES_GET_ZERO_ADJUSTMENT = byteArrayOf(0x11)
            val BYTES_GET_ERROR_DETAILS = byteArrayOf(0x0C)
            val BYTES_RESET_TO_FACTORY = byteArrayOf(0x0A)
            val BYTES_GET_LED_INTENSITY = byteArrayOf(0x0F)
            val BYTES_GET_STAND_BY_TIME = byteArrayOf(0x10)

            /**
             * BYTE_LED_INTENSITY, BYTE_TEST_ERROR, BYTE_SET_ADJUSTMENT and BYTE_SET_STAND_BY_TIME
             * have no matching BYTES_ array above.
             */
            val BYTE_LED_INTENSITY: Byte = 0x05
            val BYTE_GET_LED_INTENSITY: Byte = 0x0F

            val BYTE_TEST_ERROR: Byte = 0x67
            val BYTE_SET_ADJUSTMENT: Byte = 0x64

            val BYTE_GET_STATE: Byte = 0x03

            val BYTE_SET_STAND_BY_TIME: Byte = 0x09
            val BYTE_GET_STAND_BY_TIME: Byte = 0x10

            val BYTE_SET_SERIAL_NUMBER: Byte = 0x65
            val BYTE_SET_ZERO_ADJUSTMENT: Byte = 0x08
            val BYTE_GET_ZERO_ADJUSTMENT: Byte = 0x11
            val BYTE_GET_ERROR_DETAILS: Byte = 0x0C
            val BYTE_RESET_TO_FACTORY: Byte = 0x0A
            val BYTE_GET_ADJUSTMENT: Byte = 0x04
        }
    }

    object SmartRef {
        /**
         * Both service strings share one suffix and differ only in the prefix, 41500100 versus
         * 41500000.
         */
        val STR_DEVICE_CONTROL_SERVICE_UUID: String = "41500100-a812-11eb-bcbc-0242ac130002"
        val STR_SERIAL_NUMBERS_SERVICE_UUID: String = "41500000-a812-11eb-bcbc-0242ac130002"

        object Measurement {
            /**
             * Built on the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805f9b34fb with short ids
             * 0x0301, 0x0302 and 0x0305.
             */
            val REFRACTIVE_INDEX_CHAR_UUID: String = "00000301-0000-1000-8000-00805f9b34fb"
            val TEMPERATURE_CHAR_UUID: String = "00000302-0000-1000-8000-00805f9b34fb"
            val ZERO_ADJUSTMENT_INDEX_CHAR_UUID: String =
                "00000305-0000-1000-8000-00805f9b34fb"
        }

        object DCP {
            /**
             * Each warning is the base plus a Warning bit, e.g. DEVICE_WARNING_PRISM_DIRTY is
             * 0x210000 + 0x000002 = 0x210002; UNEXPECTED_TEMPERATURE_DIFFERENCE has no entry here.
             */
            val DEVICE_WARNING_BASE: Int = 0x210000

            val DEVICE_WARNING_AMB_LIGHT: Int = DEVICE_WARNING_BASE + 1
            val DEVICE_WARNING_PRISM_DIRTY: Int = DEVICE_WARNING_BASE + 2
            val DEVICE_WARNING_LOW_SMPL: Int = DEVICE_WARNING_BASE + 4
            val DEVICE_WARNING_ALG_BAD_FIT: Int = DEVICE_WARNING_BASE + 8
            val DEVICE_WARNING_ALG_NO_CONV: Int = DEVICE_WARNING_BASE + 0x10

            /**
             * Each error equals its SmartRef.Error counterpart plus 0x100000, e.g. flash read
             * 0x060001 becomes 0x160001 and busy 0x001000 becomes 0x101000, so the two tables must
             * be edited together.
             */
            val DEVICE_ERROR_BUSY: Int = 0x101000
            val DEVICE_ERROR_IGNORED: Int = 0x102000
            val DEVICE_ERROR_FLASH_READ: Int = 0x160001
            val DEVICE_ERROR_FLASH_WRITE: Int = 0x160002
            val DEVICE_ERROR_BLUETOOTH: Int = 0x170000
            val DEVICE_ERROR_GET_TEMPERATURE: Int = 0x110001
            val DEVICE_ERROR_AMB_LIGHT: Int = 0x110002
            val DEVICE_ERROR_LOW_SMPL: Int = 0x110004
            val DEVICE_ERROR_CRYPTO_LENGTH: Int = 0x180000
            val DEVICE_ERROR_INVALID_DATA: Int = 0x190000
        }

        object State {
            /**
             * Codes step by 0x010000, from idle at 0 to powering down at 0x050000, leaving the low
             * 16 bits clear.
             */
            val DEVICE_STATE_IDLE: Int = 0x000000
            val DEVICE_STATE_RUNNING_MEASUREMENT: Int = 0x010000
            val DEVICE_STATE_RUNNING_ADJUSTMENT: Int = 0x020000
            val DEVICE_STATE_RUNNING_ZERO_ADJUSTMENT: Int = 0x030000
            val DEVICE_STATE_STOPPING: Int = 0x040000
            val DEVICE_STATE_POWERING_DOWN: Int = 0x050000
        }

        object Error {
            val DEVICE_ERROR_BUSY: Int = 0x001000
            val DEVICE_ERROR_IGNORED: Int = 0x002000
            val DEVICE_ERROR_FLASH_READ: Int = 0x060001
            val DEVICE_ERROR_FLASH_WRITE: Int = 0x060002
            val DEVICE_ERROR_BLUETOOTH: Int = 0x070000
            val DEVICE_ERROR_GET_TEMPERATURE: Int = 0x010001
            val DEVICE_ERROR_AMB_LIGHT: Int = 0x010002
            val DEVICE_ERROR_LOW_SMPL: Int = 0x010004
            val DEVICE_ERROR_CRYPTO_LENGTH: Int = 0x080000
            val DEVICE_ERROR_INVALID_DATA: Int = 0x090000
        }

        // Bit flags of the device warning characteristic
        object Warning {
            /**
             * Each flag is a distinct power of two, so one value can carry several at once, e.g.
             * 0x000006 holds both prism dirty and low sample, tested with a bitwise and.
             */
            val DEVICE_WARNING_AMB_LIGHT_BIT: Int = 0x000001
            val DEVICE_WARNING_PRISM_DIRTY_BIT: Int = 0x000002
            val DEVICE_WARNING_LOW_SMPL_BIT: Int = 0x000004
            val DEVICE_WARNING_ALG_BAD_FIT_BIT: Int = 0x000008
            val DEVICE_WARNING_ALG_NO_CONV_BIT: Int = 0x000010

            /**
             * Takes the next bit after 0x000010.
             */
            val UNEXPECTED_TEMPERATURE_DIFFERENCE: Int = 0x000020
        }
    }

    object DeviceInformation {
        /**
         * Standard Device Information and Battery characteristics on the Bluetooth base UUID, e.g.
         * 0x2A25 is the Serial Number String and 0x2A19 the Battery Level.
         */
        val STR_SERIAL_NR_CHAR_UUID: String = "00002a25-0000-1000-8000-00805f9b34fb"
        val STR_FIRMWARE_REV_CHAR_UUID: String = "00002a26-0000-1000-8000-00805f9b34fb"
        val STR_HARDWARE_REV_CHAR_UUID: String = "00002a27-0000-1000-8000-00805f9b34fb"
        val STR_SOFTWARE_REV_CHAR_UUID: String = "00002a28-0000-1000-8000-00805f9b34fb"
        val STR_MANUFACTURER_NAME_CHAR_UUID: String = "00002a29-0000-1000-8000-00805f9b34fb"
        val STR_MODEL_NR_CHAR_UUID: String = "00002a24-0000-1000-8000-00805f9b34fb"
        val STR_BATTERY_CHAR_UUID: String = "00002a19-0000-1000-8000-00805f9b34fb"
    }

    object DeviceControl {
        val STR_DEVICE_STATE_CHAR_UUID: String = "00000101-0000-1000-8000-00805f9b34fb"
        val STR_DEVICE_CONTROL_POINT_CHAR_UUID: String = "00000102-0000-1000-8000-00805f9b34fb"
        val STR_STATUS_LED_CHAR_UUID: String = "00000103-0000-1000-8000-00805f9b34fb"
        val STR_STAND_BY_TIME_CHAR_UUID: String = "00000104-0000-1000-8000-00805f9b34fb"
        val STR_DEVICE_ERROR_CHAR_UUID: String = "00000106-0000-1000-8000-00805f9b34fb"
        val STR_DEVICE_WARNING_CHAR_UUID: String = "00000107-0000-1000-8000-00805f9b34fb"
    }

    object SerialNumbers {
        val STR_BOARD_SERIAL_NUMBER_CHAR_UUID: String = "00000002-0000-1000-8000-00805f9b34fb"
        /**
         * Same string as DeviceInformation.STR_SERIAL_NR_CHAR_UUID, so both names resolve to one
         * characteristic.
         */
        val STR_SERIAL_NUMBER_CHAR_UUID: String = "00002a25-0000-1000-8000-00805f9b34fb"
    }
}
