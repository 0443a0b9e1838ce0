/*
 * Holds device details in nullable fields that other code fills in, and turns LED intensity and
 * stand-by time into localized display strings. A null value counts as unknown in both.
 */
package com.jalrezo.masterapp.bluetooth.models

import android.content.Context

import com.jalrezo.masterapp.R

class DeviceInformation() {

    var name: String? = null
    var serialNumber: String? = null
    var assemblySerialNumber: String? = null
    var firmwareVersion: String? = null
    var softwareVersion: String? = null
    var hardwareVersion: String? = null
    var modelName: String? = null
    var battery: Int? = null
    var ledIntensity: Int? = null
    var standByTime: Int? = null

    /**
     * Null becomes -1 and shows "not available". 0 is off, 1 to 10 low, 11 to 50 medium and 51 to
     * 99 high; for example 30 gives medium. 100 and above shows "not available".
     */
    fun ledIntensityString(context: Context): String {
        val ledIntensity = ledIntensity ?: -1
        return when {
            ledIntensity == -1 -> context.getString(R.string.n_slash_a_not_available)
            ledIntensity == 0 -> context.getString(R.string.change_led_off)
            ledIntensity <= 10 -> context.getString(R.string.change_led_low)
            ledIntensity <= 50 -> context.getString(R.string.change_led_medium)
            ledIntensity <= 99 -> context.getString(R.string.change_led_high)
            else -> context.getString(R.string.n_slash_a_not_available)
        }
    }

    /**
     * Null becomes 0 and shows "not available". Exactly 1 and 60 have their own strings; for
     * example 90 is not a whole minute and is shown as seconds.
     */
    fun standByTimeString(context: Context): String {
        val standByTime = standByTime ?: 0
        return when (standByTime) {
            0 -> context.getString(R.string.n_slash_a_not_available)
            1 -> context.getString(R.string.stand_by_time_util_one_second)
            60 -> context.getString(R.string.stand_by_time_util_one_minute)
            else -> {
                // Whole minutes are shown as a minute count, for example 120 becomes 2; any other
                // value as seconds.
                if (standByTime % 60 == 0) {
                    context.getString(R.string.stand_by_time_util_minutes, standByTime / 60)
                } else {
                    context.getString(R.string.stand_by_time_util_seconds, standByTime)
                }
            }
        }
    }
}
