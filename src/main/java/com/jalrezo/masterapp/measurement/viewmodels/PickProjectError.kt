package com.jalrezo.masterapp.measurement.viewmodels

/**
 * Marker throwable asking the user to pick a target project.
 */
class PickProjectError : Throwable()
