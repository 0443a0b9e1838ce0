package com.jalrezo.masterapp.measurement.viewmodels

/**
 * Marker throwable emitted after a save, wrapped in an error Resource.
 */
class ShowRating : Throwable()
