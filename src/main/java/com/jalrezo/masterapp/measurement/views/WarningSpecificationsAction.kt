/*
 * Callback that opens the specifications link constant externally, with the fragment's activity as
 * context.
 */
package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.utils.IntentUtil

class WarningSpecificationsAction(private val fragment: MeasurementFragment) : () -> Unit {
    override fun invoke() {
        IntentUtil.openLinkExternal(Constants.URLs.EasyDens.SPECIFICATIONS, fragment.mainActivity())
    }
}
