package com.jalrezo.masterapp.error_codes

/**
 * Outcomes shared by every device. success is code 0, the same value the EasyDens 2 firmware
 * reports for success.
 */
enum class GenericErrorCodes(val value: Int) : ErrorCodeInterface {
    success(0);

    override fun getCode(): Int = value

    /**
     * Success has no message to show.
     */
    override fun getMessage(): String = when (this) {
        success -> ""
    }
}
