/*
 * Holds the editable temperature coefficient as observable text, starting from the stored alpha
 * coefficient formatted by stringify with argument 6.
 */
package com.jalrezo.masterapp.settings.calculations.easydens.viewmodels

import androidx.databinding.ObservableField

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.extensions.stringify
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class TemperatureCoefficientViewModel : BaseViewModel() {

    var temperatureCoefficient: ObservableField<String> = ObservableField(
        SharedPreferencesUtil.alphaCoefficient.stringify(6)
    )
}
