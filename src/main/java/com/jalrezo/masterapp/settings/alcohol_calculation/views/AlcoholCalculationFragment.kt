/*
 * Builds the alcohol calculation settings screen: a check list of the formulas named in a string
 * array, a description row for each, and a text field for the wine standard constant. Selecting a
 * formula goes to the view model callback, which stores it. The field's focus listener normalises
 * its text, and hide clears focus, which runs that listener if the field was focused, before the
 * view model saves.
 */
package com.jalrezo.masterapp.settings.alcohol_calculation.views

import android.view.View
import android.view.inputmethod.EditorInfo

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionDescriptionItem
import com.jalrezo.masterapp.custom_views.text_views.KeyboardEditText
import com.jalrezo.masterapp.databinding.FragmentAlcoholCalculationBinding
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.settings.alcohol_calculation.viewmodels.AlcoholCalculationViewModel
import com.jalrezo.masterapp.utils.IntentUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class AlcoholCalculationFragment :
    BaseFragment<FragmentAlcoholCalculationBinding, AlcoholCalculationViewModel>() {
    override val layoutId: Int = R.layout.fragment_alcohol_calculation

    override fun setupUI(view: View) {

        binding.fragmentAlcoholCustomParameterValue.apply {
            setListener(object : KeyboardEditText.KeyboardEditTextListener {
                override fun hideKeyboard() {
                    this@AlcoholCalculationFragment.hideKeyboard()
                }
            })
            // Done on the keyboard hides it and consumes the action; other actions return false
            // and get default handling.
            setOnEditorActionListener { _, actionCode, _ ->
                if (actionCode == EditorInfo.IME_ACTION_DONE) {
                    this@AlcoholCalculationFragment.hideKeyboard()
                    return@setOnEditorActionListener true
                }
                false
            }

            // On focus loss, fall back to the default and clamp the value to 125..136
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) return@setOnFocusChangeListener

                // An empty field is first refilled with the default so the parse below has a
                // number.
                if (text == null || text!!.isEmpty())
                    setText(FermentationEnum.wineStandardConstant.toString())

                // Out-of-range values are replaced by the nearest bound, so 140 becomes "136.0"
                // and 120 becomes "125.0"; values in range keep their text as typed.
                try {
                    val value = text.toString().toFloat()
                    if (value < 125)
                        setText("125.0")
                    else if (value > 136)
                        setText("136.0")
                } catch (_: NumberFormatException) {
                    setText(FermentationEnum.wineStandardConstant.toString())
                }
            }
        }

        binding.learnMoreButton.setOnClickListener { onLearnMoreClicked() }
        setupList()
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.alcohol_calculation))
    }

    override fun hide() {
        super.hide()
        // Focus is cleared before saving so the focus listener can correct the text first.
        binding.fragmentAlcoholCustomParameterValue.clearFocus()
        viewModel.saveCustomParameter()
    }

    private fun setupList() {
        // Each array entry is a formula config name; getPairs turns it into a (formula text,
        // config name) pair, and the callback stores the second value.
        val array = resources.getStringArray(R.array.alcoholCalculationFormula).asList()
        val selection = CustomSectionCheckSelection(
            requireContext(),
            getPairs(array),
            viewModel.checkSelectionCallback
        )
        binding.fragmentAlcoholCalculationLinearLayout.addView(selection)
        // Pre-checks the formula currently stored, passed by its configName.
        selection.check(SharedPreferencesUtil.alcoholCalculationFormula.configName)

        // Adds one description row per formula, built from the same densitymeter lookup as
        // getPairs.
        array.forEach {
            val newMethod = FermentationMethodsFactory.getMethod(it, MeasureType.densitymeter)
            binding.fragmentAlcoholCalculationDescriptionLinearLayout.addView(
                (CustomSectionDescriptionItem(
                    requireContext(),
                    newMethod.alcoholCalulationTextFull,
                    newMethod.unitDescription
                ))
            )
        }
    }

    /**
     * Maps each config name to a pair whose first value is the formula text shown in the list and
     * whose second is the name saved on selection.
     */
    private fun getPairs(units: List<String>): List<Pair<String, String>> {
        return units.map {
            Pair(
                FermentationMethodsFactory.getMethod(
                    it,
                    MeasureType.densitymeter
                ).alcoholCalulationTextFull,
                it
            )
        }
    }

    private fun onLearnMoreClicked() {
        val newLink = getString(R.string.alcoholCalculationFormulasLearnMoreLink)
        IntentUtil.openLinkExternal(newLink, activity)
    }
}
