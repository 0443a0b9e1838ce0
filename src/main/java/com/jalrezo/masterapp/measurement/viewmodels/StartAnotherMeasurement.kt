package com.jalrezo.masterapp.measurement.viewmodels

/**
 * Marker throwable emitted when temperature or raw value is NaN.
 */
class StartAnotherMeasurement : Throwable()
