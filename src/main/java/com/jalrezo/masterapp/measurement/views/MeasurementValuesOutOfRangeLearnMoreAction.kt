package com.jalrezo.masterapp.measurement.views

import android.app.Activity
import com.jalrezo.masterapp.utils.IntentUtil

/**
 * Opens the learn-more link for measurement values out of range.
 */
class MeasurementValuesOutOfRangeLearnMoreAction(private val uri: String, private val fragment: MeasurementFragment) :
    () -> Unit {
    /**
     * The nullable cast passes a missing activity on as null instead of throwing.
     */
    override fun invoke() {
        IntentUtil.openLinkExternal(uri, fragment.mainActivity() as Activity?)
    }
}
