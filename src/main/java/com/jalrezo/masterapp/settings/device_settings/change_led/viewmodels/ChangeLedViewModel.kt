/*
 * Holds three observable flags, one per LED level; the LED fragment keeps them exclusive, so at
 * most one is ever checked.
 */
package com.jalrezo.masterapp.settings.device_settings.change_led.viewmodels

import androidx.databinding.ObservableBoolean

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class ChangeLedViewModel : BaseViewModel() {
    var lowChecked = ObservableBoolean(false)
    var mediumChecked = ObservableBoolean(false)
    var highChecked = ObservableBoolean(false)
}
