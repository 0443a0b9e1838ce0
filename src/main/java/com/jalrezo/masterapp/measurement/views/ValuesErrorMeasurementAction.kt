/*
 * Invokable action that delegates to the fragment's measurement-values out-of-range learn-more
 * handler.
 */
package com.jalrezo.masterapp.measurement.views

class ValuesErrorMeasurementAction(private val fragment: MeasurementFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.measurementValuesOutOfRangeLearnMore()
    }
}
