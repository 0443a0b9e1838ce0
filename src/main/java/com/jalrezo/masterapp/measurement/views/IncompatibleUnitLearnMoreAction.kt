/*
 * Invokable action that opens the stored URI as an external link, passing the fragment's main
 * activity, possibly null, to IntentUtil.
 */
package com.jalrezo.masterapp.measurement.views

import android.app.Activity
import com.jalrezo.masterapp.utils.IntentUtil

/**
 * Opens the learn-more link for incompatible units.
 */
class IncompatibleUnitLearnMoreAction(
    private val uri: String,
    private val fragment: MeasurementFragment
) : () -> Unit {
    override fun invoke() {
        IntentUtil.openLinkExternal(
            uri, fragment.mainActivity() as Activity?
        )
    }
}
