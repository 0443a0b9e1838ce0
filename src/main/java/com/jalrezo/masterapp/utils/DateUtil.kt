/*
 * Formats epoch milliseconds as display strings with SimpleDateFormat, which uses the device's
 * default locale and time zone, so the same instant can print differently on different devices.
 */
package com.jalrezo.masterapp.utils

import com.google.firebase.Timestamp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtil {

    fun getShortDate(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("dd. MMMM")
        return format.format(date)
    }

    fun getLongDate(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("dd.MM.yyyy")
        return format.format(date)
    }

    fun getLongDateAndTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("dd.MM.yyyy, HH:mm")
        return format.format(date)
    }

    /**
     * Uses the same pattern as getLongDate(Long), so both return identical text for the same
     * input.
     */
    fun getDateInNumbers(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("dd.MM.yyyy")
        return format.format(date)
    }

    fun getTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("HH:mm:ss")
        return format.format(date)
    }

    fun getDebugTime(time: Long): String {
        val date = Date(time)
        // SSSS pads milliseconds to at least four digits, so 7 ms prints as 0007.
        val format = SimpleDateFormat("dd.MM.yyyy | HH:mm:ss.SSSS")
        return format.format(date)
    }

    fun getLongDate(timestamp: Timestamp?): String {
        // A null Timestamp returns a fixed placeholder string instead of a date.
        if(timestamp == null) {
            return "DOLSCH"
        }
        return getLongDate(timestamp.toDate().time)
    }

    /**
     * Returns JavaScript source text, not a formatted date: an input of 1000 yields new
     * Date(1000), which a script evaluates to the same instant.
     */
    fun getFullDateForJavaScript(time: Long): String {
        val date = Date(time)

        val cal = GregorianCalendar()
        cal.time = date

        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH)
        val d = cal.get(Calendar.DAY_OF_MONTH)
        val mm = cal.get(Calendar.MILLISECOND)

        return "new Date($time)"
    }
}
