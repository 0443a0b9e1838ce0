/*
 * Converts and formats temperatures for display according to the temperature unit stored in
 * SharedPreferencesUtil. Values are taken as Celsius and converted only when the stored mode is
 * Fahrenheit. Any other stored value leaves the numbers in Celsius, while the fallback unit labels
 * differ from method to method.
 */
package com.jalrezo.masterapp.utils

import android.content.Context

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.extensions.stringify

import java.util.Locale

object TemperatureUnitUtil {
    val MODE_CELSIUS = "MODE_CELSIUS"
    val MODE_FAHRENHEIT = "MODE_FAHRENHEIT"

    fun getUnit(context: Context): String {
        val prefs = SharedPreferencesUtil.temperatureUnit
        // Starts from the not-defined label, so a stored mode that matches neither constant shows
        // that label rather than a unit.
        var chart = context.getString(R.string.not_defined)

        if (prefs == MODE_CELSIUS) {
            chart = context.getString(R.string.general_grad_celsius);

        } else if (prefs == MODE_FAHRENHEIT) {
            chart = context.getString(R.string.general_grad_fahrenheit);
        }

        return chart
    }

    fun getTemperatureValue(context: Context, temp: Double): Double {
        return if (SharedPreferencesUtil.temperatureUnit == MODE_FAHRENHEIT) {
            toFahrenheit(temp)
        } else {
            temp
        }
    }

    fun getTempeartureUnitForGraph(context: Context): String {
        val prefs =  SharedPreferencesUtil.temperatureUnit;
        // Unlike getUnit, the graph label defaults to Celsius for an unknown mode, which matches
        // getTemperatureValue leaving such values unconverted.
        var chart = context.getString(R.string.chart_temperature_celsius)

        if (prefs == MODE_CELSIUS) {
            chart = context.getString(R.string.chart_temperature_celsius)

        } else if (prefs == MODE_FAHRENHEIT) {
            chart = context.getString(R.string.chart_temperature_fahrenheit)
        }

        return chart
    }

    fun getTemperatureString(context: Context, temp: Double, locale: Locale = Locale.getDefault()): String {
        if(temp.isNaN()) {
            return UnitEnum.NO_VALID_VALUE_PLACEHOLDER
        }
        val temperature = getTemperatureValue(context, temp)
        val prefs = SharedPreferencesUtil.temperatureUnit
        var output = temperature.stringify(Constants.UnitDecimal.CELSIUS, locale = locale)
        if(prefs == MODE_FAHRENHEIT) {
            output = temperature.stringify(Constants.UnitDecimal.FAHRENHEIT, locale = locale)
        }
        // Detailed measurement mode overrides both unit-specific formats, so it is checked last.
        if (SharedPreferencesUtil.getIsDetailedMeasurement()) {
            output = temperature.stringify(2, Constants.UnitDecimal.DETAILED_TEMP, locale)
        }
        return output
    }

    fun getTemperatureIncludingUnitString(context: Context, temp: Double, locale: Locale = Locale.getDefault()): String {
        return "${getTemperatureString(context, temp, locale)} ${getUnit(context)}"
    }

    /**
     * Inverse of toFahrenheit: 212 gives (212 - 32) * 5 / 9 = 100.
     */
    fun toCelsius(fahrenheit: Double): Double {
        return (fahrenheit - 32) * 5 / 9
    }

    /**
     * Example: 20 gives 20 * 9 / 5 + 32 = 68.
     */
    fun toFahrenheit(celsius: Double): Double {
        return celsius * 9 / 5 + 32
    }
}
