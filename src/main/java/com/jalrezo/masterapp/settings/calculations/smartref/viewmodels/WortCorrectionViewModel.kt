/*
 * Holds the wort correction factor as bindable text, clamps numeric input in the setter, and
 * publishes whether the stored text is a number from 0 to 2.
 */
package com.jalrezo.masterapp.settings.calculations.smartref.viewmodels

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.jalrezo.masterapp.BR
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel

class WortCorrectionViewModel : BaseViewModel() {
    @get:Bindable
    var wortCorrectionFactor: String = ""
        set(value) {
            // Non-numeric text is kept as typed, and validity is then false. For example, "abc"
            // stays "abc", "2.5" becomes "2.00" and "0.0005" becomes "0.01".
            field = if (value.toDoubleOrNull() == null) {
                value
            } else if (value.toDouble() < 0.001) {
                "0.01"
            } else if (value.toDouble() > 2) {
                "2.00"
            } else {
                value
            }
            // Validity tracks whether the stored text is a number within range. postValue delivers it later on
            // the main thread.
            val storedAsDouble = field.toDoubleOrNull()
            isInputValid.postValue(storedAsDouble != null && (storedAsDouble <= 2.0) && (storedAsDouble >= 0.0))
            notifyPropertyChanged(BR.wortCorrectionFactor)
        }
    /**
     * This is built from the empty initial text without running the setter, so it starts false.
     */
    var isInputValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        val inputAsDouble = wortCorrectionFactor.toDoubleOrNull()
        value = inputAsDouble != null && (inputAsDouble <= 2.0) && (inputAsDouble >= 0.0)
    }
}
