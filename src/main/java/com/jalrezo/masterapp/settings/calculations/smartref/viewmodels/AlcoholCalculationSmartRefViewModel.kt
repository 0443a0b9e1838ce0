/*
 * Stores the refractometer correction formula whenever the selection list reports a checked entry,
 * posting a haptic event first. It stores the pair's second component, the formula key from the
 * resource array, not the displayed title.
 */
package com.jalrezo.masterapp.settings.calculations.smartref.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelectionInterface
import com.jalrezo.masterapp.events.HapticEvent
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class AlcoholCalculationSmartRefViewModel : BaseViewModel() {
    val checkSelectionCallback: CustomSectionCheckSelectionInterface =
        object : CustomSectionCheckSelectionInterface {
            override fun checked(element: kotlin.Pair<String, String>) {
                HapticEvent.post()
                SharedPreferencesUtil.setRefractometerCorrectionFormula(element.second)
            }
        }

}
