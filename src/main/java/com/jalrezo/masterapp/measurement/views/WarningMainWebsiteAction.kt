/*
 * Callback that opens the main website constant externally, with the fragment's activity as
 * context.
 */
package com.jalrezo.masterapp.measurement.views

import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.utils.IntentUtil

class WarningMainWebsiteAction(private val fragment: MeasurementFragment) : () -> Unit {
    override fun invoke() {
        IntentUtil.openLinkExternal(Constants.URLs.SmartRef.MAIN_WEBSITE, fragment.mainActivity())
    }
}
