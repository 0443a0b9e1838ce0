package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.utils.SharedPreferencesUtil

/**
 * Marks the app rating as shown for the current version and shows the rating.
 */
class MeasurementFragmentHandleInAppRatingShown(
    private val currentVersion: String,
    private val fragment: MeasurementFragment
) : () -> Unit {
    /**
     * Saves this version as having shown the rating, then shows the rating.
     */
    override fun invoke() {
        SharedPreferencesUtil.setShownAppRatingForVersion(currentVersion)
        fragment.showAppRating()
    }
}
