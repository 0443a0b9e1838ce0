/*
 * An empty view model that adds no state or behaviour of its own to BaseViewModel.
 */
package com.jalrezo.masterapp.settings.measurement_mode.viewmodels

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class MeasurementModeViewModel : BaseViewModel()
