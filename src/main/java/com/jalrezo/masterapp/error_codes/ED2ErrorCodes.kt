/*
 * Holds error enums for firmware status replies, zero adjustment (201–204) and factory reset
 * (211), each implementing ErrorCodeInterface with messages read from string resources through
 * MasterApp.context.
 */
package com.jalrezo.masterapp.error_codes

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R

object ED2ErrorCodes {
    /**
     * Codes 0–6 mirror firmware replies and, unlike the other enums here, include success at 0.
     */
    enum class Firmware(val value: Int) : ErrorCodeInterface {
        success(0),
        invalidCommand(1),
        stateMachineRefusesChange(2),
        invalidDataFormat(3),
        deviceBusy(4),
        noAdjustmentData(5),
        unknown(6);

        override fun getCode(): Int = value

        /**
         * Every firmware constant shares one format string with its own number inserted, so
         * deviceBusy yields that template filled with 4.
         */
        override fun getMessage(): String = MasterApp.context.getString(R.string.zero_adjustment_easydens_error_firmware_error_code, value)

        /**
         * create scans values() linearly; create(9) finds no match and returns unknown, so getCode
         * then reports 6 and the received 9 is lost.
         */
        companion object {
            // Unmatched firmware codes map to unknown
            fun create(value: Int): Firmware = values().find { it.value == value } ?: unknown
        }
    }

    enum class ZeroAdjustment(val value: Int) : ErrorCodeInterface {
        didntReceiveAdjustmentValues(201),
        timedOut(202),
        wrongFormatAdjustmentResponse(203),
        offsetDifferenceOutOfLimit(204);

        override fun getCode(): Int = value

        override fun getMessage(): String = when (this) {
            didntReceiveAdjustmentValues -> MasterApp.context.getString(R.string.zero_adjustment_easydens_error_201)
            timedOut -> MasterApp.context.getString(R.string.zero_adjustment_easydens_error_202)
            wrongFormatAdjustmentResponse -> MasterApp.context.getString(R.string.zero_adjustment_easydens_error_203)
            offsetDifferenceOutOfLimit -> MasterApp.context.getString(R.string.zero_adjustment_easydens_error_204)
        }
    }

    enum class ResetToFactory(val value: Int) : ErrorCodeInterface {
        failed(211);

        override fun getCode(): Int = value

        override fun getMessage(): String = when (this) {
            failed -> MasterApp.context.getString(R.string.reset_device_failed_msg)
        }

    }
}
