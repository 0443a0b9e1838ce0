/*
 * Holds the alcohol calculation settings state, which is the chosen formula and the wine standard
 * constant, both kept in SharedPreferencesUtil. Picking a formula stores it at once and refreshes
 * currentUnitSupportsCustomParameter, which is true only for the standard wine formula. The
 * constant is edited as text in wineStandardCustomParameter and written back only when
 * saveCustomParameter runs, which the fragment calls on hide.
 */
package com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelectionInterface
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.events.HapticEvent
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class AlcoholCalculationViewModel : BaseViewModel() {
    var wineStandardCustomParameter = ObservableField(
        SharedPreferencesUtil.wineStandardConstant.toString()
    )
    var currentUnitSupportsCustomParameter = ObservableBoolean(currentUnitSupportsCustomParameter())

    /**
     * Resets only the text to the enum default; nothing is stored until saveCustomParameter runs.
     */
    val onResetClicked = View.OnClickListener {
        wineStandardCustomParameter.set(FermentationEnum.wineStandardConstant.toString())
    }

    val checkSelectionCallback = object : CustomSectionCheckSelectionInterface {
        override fun checked(element: Pair<String, String>) {
            HapticEvent.post()
            SharedPreferencesUtil.setAlcoholCalculationFormula(element.second)
            currentUnitSupportsCustomParameter.set(currentUnitSupportsCustomParameter())
        }
    }

    fun saveCustomParameter() {
        wineStandardCustomParameter.get()?.let { str ->
            try {
                // Text that does not parse as a float leaves the stored constant unchanged, so
                // "12,5" is dropped because of its comma.
                SharedPreferencesUtil.wineStandardConstant = str.toFloat()
            } catch (_: NumberFormatException) {
            }
        }
    }

    fun currentUnitSupportsCustomParameter() =
        SharedPreferencesUtil.alcoholCalculationFormula == FermentationEnum.standardWine

    fun currentFormula(): String {
        return FermentationMethodsFactory.getCurrentMethod(BluetoothDeviceType.ED2)
            .alcoholCalulationTextFull
    }
}
