/*
 * Holds the error codes for two device operations, zero adjustment (101–102) and factory reset
 * (111–112), as enums implementing ErrorCodeInterface. Each message is looked up from string
 * resources through MasterApp.context at the moment getMessage is called.
 */
package com.jalrezo.masterapp.error_codes

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R

object ED1ErrorCodes {
    enum class ZeroAdjustment(val value: Int) : ErrorCodeInterface {
        failed(101),
        failedUnknown(102);

        override fun getCode(): Int = value

        override fun getMessage(): String = when (this) {
            failed -> MasterApp.context.getString(R.string.zero_adjustment_easydens1_error_101)
            failedUnknown -> MasterApp.context.getString(R.string.zero_adjustment_easydens1_error_102)
        }
    }

    enum class ResetToFactory(val value: Int) : ErrorCodeInterface {
        failed(111),
        timedOut(112);

        override fun getCode(): Int = value

        /**
         * Both reset constants show the same text, so callers can tell them apart only by getCode.
         */
        override fun getMessage(): String = when (this) {
            failed -> MasterApp.context.getString(R.string.reset_device_failed_msg)
            timedOut -> MasterApp.context.getString(R.string.reset_device_failed_msg)
        }
    }
}
