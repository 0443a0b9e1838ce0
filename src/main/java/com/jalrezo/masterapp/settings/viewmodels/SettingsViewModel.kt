/*
 * Holds observable state for the settings screen. Each Observable field notifies bound views by
 * itself when it is set, while the two Bindable Boolean properties raise change notifications by
 * hand through notifyPropertyChanged in their setters.
 */
package com.jalrezo.masterapp.settings.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class SettingsViewModel : BaseViewModel() {

    var userHasPremium = ObservableBoolean(false)
    var chosenMeasurementModeText = ObservableField("N/A")
    var chosenAlcoholCalculationText = ObservableField("N/A")
    var connectedDeviceText = ObservableField("N/A")
    var deviceConnected = ObservableBoolean(false)
    var numDevicesConnected = ObservableInt(0)
    var connecting = ObservableBoolean(false)
    var showAlcoholCalculation = ObservableBoolean(false)
    var isEasyDens1UserOnly = ObservableBoolean(false)
    var showCalculationsBadge = ObservableBoolean(false)

    /**
     * The setter stores the value before notifying, so bound views that read the property on
     * notification already get the new value.
     */
    @get:Bindable
    var supportsEasydens: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }

    @get:Bindable
    var supportsSmartref: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(22)
        }
}
