/*
 * Builds the alcohol calculation settings screen from the refractometerCorrectionFormula string
 * array. It creates one check list, whose entries pair each formula's full title with its key, and
 * one description item per key. Each key is resolved through FermentationMethodsFactory with
 * MeasureType.refractometer to get its title and description. The view model's callback stores any
 * newly checked key, and the currently stored formula is checked after the list is added. The
 * learn-more button opens a support link outside the app.
 */
package com.jalrezo.masterapp.settings.calculations.smartref.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionDescriptionItem
import com.jalrezo.masterapp.databinding.FragmentAlcoholCalculationSmartRefBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.AlcoholCalculationSmartRefViewModel
import com.jalrezo.masterapp.utils.IntentUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class AlcoholCalculationSmartRefFragment :
    BaseFragment<FragmentAlcoholCalculationSmartRefBinding, AlcoholCalculationSmartRefViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_alcohol_calculation_smart_ref

    override fun setupUI(view: View) {
        setupList()
        binding.learnMoreButton.setOnClickListener { onLearnMoreClicked() }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.alcohol_calculation))
    }

    private fun setupList() {
        val units = resources.getStringArray(R.array.refractometerCorrectionFormula).asList()
        val alcoholCalculationLinearLayout = binding.alcoholCalculationLinearLayout
        val selection = CustomSectionCheckSelection(
            requireContext(),
            getPairs(units),
            viewModel.checkSelectionCallback
        )
        alcoholCalculationLinearLayout.addView(selection)
        // Checking happens after addView, using the stored formula's configName rather than its
        // title.
        selection.check(SharedPreferencesUtil.refractometerCorrectionFormula.configName)
        val alcoholCalculationDescriptionLinearLayout =
            binding.alcoholCalculationDescriptionLinearLayout
        // Descriptions follow the array's order, so they line up with the entries of the check
        // list above.
        for (unit in units) {
            val method = FermentationMethodsFactory.getMethod(
                unit,
                MeasureType.refractometer
            )
            val titleAlcoholCalculation = method.alcoholCalulationTextFull
            val descriptionAlcoholCalculation = method.unitDescription
            alcoholCalculationDescriptionLinearLayout.addView(
                CustomSectionDescriptionItem(
                    requireContext(),
                    titleAlcoholCalculation,
                    descriptionAlcoholCalculation
                )
            )
        }
    }

    /**
     * Maps each key to a pair of its full title and the key itself, so for a key k the pair is
     * (title of k's method, k). The selection callback therefore receives the key as the second
     * value.
     */
    private fun getPairs(units: List<String>): List<Pair<String, String>> =
        units.map {
            Pair(
                FermentationMethodsFactory.getMethod(it, MeasureType.refractometer)
                    .alcoholCalulationTextFull, it
            )
        }

    private fun onLearnMoreClicked() {
        IntentUtil.openLinkExternal(Constants.URLs.General.ZENDESK_SUPPORT, activity)
    }
}
