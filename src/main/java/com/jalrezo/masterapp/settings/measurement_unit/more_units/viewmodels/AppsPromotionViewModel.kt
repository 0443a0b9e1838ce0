/*
 * Holds the observable state for the apps promotion screen: five visibility flags that all start
 * true, the description text shown above the list, and whether the screen is shown as an overlay.
 */
package com.jalrezo.masterapp.settings.measurement_unit.more_units.viewmodels

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class AppsPromotionViewModel : BaseViewModel() {

    var showWineMeister = ObservableBoolean(true)
    var showProofMeister = ObservableBoolean(true)
    var showBrewMeister = ObservableBoolean(true)
    var showLabMeister = ObservableBoolean(true)
    var showReefMeister = ObservableBoolean(true)

    var description = ObservableField("")

    var isOverlay = ObservableBoolean(false)

    /**
     * Reads isOverlay at call time, so the flag must be set first. The default description is
     * always set, and in overlay mode it is immediately replaced by the overlay text.
     */
    fun setup(context: Context) {
        description.set(context.getString(R.string.accompanying_apps))
        if (isOverlay.get()) {
            description.set(context.getString(R.string.whats_new_description))
        }
    }
}
