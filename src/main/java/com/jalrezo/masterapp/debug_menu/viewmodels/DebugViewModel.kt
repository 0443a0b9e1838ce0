/*
 * Holds the debug menu's state: a password field whose check sets an authenticated flag, and a
 * battery override kept in SharedPreferencesUtil.debugBatteryValue, where -1 means no override.
 * The init block loads the stored value into the text, and resetBatteryValue clears both.
 */
package com.jalrezo.masterapp.debug_menu.viewmodels

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class DebugViewModel : BaseViewModel() {

    var passwordText : ObservableField<String> = ObservableField("")

    var authenticated : ObservableBoolean = ObservableBoolean(false)

    @get:Bindable
    var batteryValue : String = ""
        set(value) {
            field = value
            // Numeric text such as "42" is stored as 42; non-numeric, non-empty text such as "4a"
            // stays in the field but leaves the stored value unchanged.
            if (value.toIntOrNull() != null) {
                SharedPreferencesUtil.debugBatteryValue = value.toIntOrNull()!!
            }

            if (value.isEmpty()) {
                SharedPreferencesUtil.debugBatteryValue = -1
            }
            // generated binding id of batteryValue
            notifyPropertyChanged(3)
        }

    init {
        val debugBatteryValue = SharedPreferencesUtil.debugBatteryValue
        // Any value below 0 shows as empty text; since this assignment goes through the setter,
        // empty text writes -1 back.
        batteryValue = if (debugBatteryValue > -1) {
            debugBatteryValue.toString()
        } else {
            ""
        }
    }

    fun onSignInClicked() {
        this.authenticated.set(passwordText.get() == "apedct2020")
    }

    fun resetBatteryValue() {
        batteryValue = ""
    }

    fun crashApp() {
        throw RuntimeException("Crashed app on purpose in debug menu.")
    }
}
