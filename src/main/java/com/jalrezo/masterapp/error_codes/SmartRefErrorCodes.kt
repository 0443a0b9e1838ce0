/*
 * Holds error enums for zero adjustment (301–309) and factory reset (311–312), implementing
 * ErrorCodeInterface so callers can read a numeric code and a message resolved from string
 * resources through MasterApp.context.
 */
package com.jalrezo.masterapp.error_codes

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R

object SmartRefErrorCodes {
    /**
     * Codes sit in the 3xx range, apart from the 1xx and 2xx codes of the other error objects.
     */
    enum class ZeroAdjustment(val value: Int) : ErrorCodeInterface {
        measuredTemperatureNotValid(301),
        characteristicNotFound(302),
        offsetDifferenceOutOfLimit(303),
        noMeasurementsReceived(304),
        flashNotWritable(305),
        warningDuringAdjustment(306),
        errorDuringAdjustment(307),
        timedOut(308),
        didntReceiveAdjustmentValues(309);

        override fun getCode(): Int = value

        /**
         * Each adjustment constant has its own string resource; the when is exhaustive, so a new
         * constant does not compile until it gets a branch here.
         */
        override fun getMessage(): String = when (this) {
            measuredTemperatureNotValid -> MasterApp.context.getString(R.string.adjustment_smartref_error_301)
            characteristicNotFound -> MasterApp.context.getString(R.string.adjustment_smartref_error_302)
            offsetDifferenceOutOfLimit -> MasterApp.context.getString(R.string.adjustment_smartref_error_303)
            noMeasurementsReceived -> MasterApp.context.getString(R.string.adjustment_smartref_error_304)
            flashNotWritable -> MasterApp.context.getString(R.string.adjustment_smartref_error_305)
            warningDuringAdjustment -> MasterApp.context.getString(R.string.adjustment_smartref_error_306)
            errorDuringAdjustment -> MasterApp.context.getString(R.string.adjustment_smartref_error_307)
            timedOut -> MasterApp.context.getString(R.string.adjustment_smartref_error_308)
            didntReceiveAdjustmentValues -> MasterApp.context.getString(R.string.adjustment_smartref_error_309)
        }
    }

    enum class ResetToFactory(val value: Int) : ErrorCodeInterface {
        failed(311),
        timedOut(312);

        override fun getCode(): Int = value

        /**
         * Both reset constants share the reset message used by the other error objects, leaving
         * getCode as the only distinguishing value.
         */
        override fun getMessage(): String = when (this) {
            failed -> MasterApp.context.getString(R.string.reset_device_failed_msg)
            timedOut -> MasterApp.context.getString(R.string.reset_device_failed_msg)
        }
    }

}
