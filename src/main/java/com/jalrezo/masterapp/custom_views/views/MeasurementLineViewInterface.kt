/*
 * Callback for the end of MeasurementLineView's quick animation; the default does nothing.
 */
package com.jalrezo.masterapp.custom_views.views

interface MeasurementLineViewInterface {
    fun quickAnimationFinished() {}
}
