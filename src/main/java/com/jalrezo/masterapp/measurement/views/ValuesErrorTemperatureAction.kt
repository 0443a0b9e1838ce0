/*
 * Invokable action that delegates to the fragment's temperature-values out-of-range learn-more
 * handler.
 */
package com.jalrezo.masterapp.measurement.views

class ValuesErrorTemperatureAction(private val fragment: MeasurementFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.temperatureValuesOutOfRangeLearnMore()
    }
}
