/*
 * Holds a single observable flag for density-unit section visibility, starting visible.
 */
package com.jalrezo.masterapp.settings.measurement_unit.viewmodels

import androidx.databinding.ObservableBoolean
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class MeasurementUnitViewModel : BaseViewModel() {
    var showEasyDens = ObservableBoolean(true)
}
