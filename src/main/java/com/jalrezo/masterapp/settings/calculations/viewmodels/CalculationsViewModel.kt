/*
 * Holds the observable state that the calculations settings screen binds to. It covers whether the
 * EasyDens or the refractometer section is visible, the names of the chosen alcohol calculation
 * methods, the wort correction factor and the temperature coefficient. Its fields start with
 * defaults, and the fragment overwrites them each time the screen is shown.
 */
package com.jalrezo.masterapp.settings.calculations.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.extensions.stringify
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class CalculationsViewModel : BaseViewModel() {
    var showEasyDens = ObservableBoolean(true)
    var chosenAlcoholCalculationText = ObservableField("")
    var chosenRefractorMeterCorrectionFermentationText = ObservableField("")
    var showAlcoholCalculation = ObservableBoolean(false)
    var wortCorrectionFactor = ObservableField("")
    var currentTemperatureCoefficient = ObservableField("N/A")
    var showBadgeInformation = ObservableBoolean(false)
    /**
     * The starting value is the stored alpha coefficient passed through stringify(6).
     */
    var temperatureCoefficient = ObservableField(SharedPreferencesUtil.alphaCoefficient.stringify(6))
}
