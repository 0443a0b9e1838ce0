/*
 * Shows the refractometer alcohol-correction formulas for one project and lets the user pick one.
 * newInstance stores the project id in the arguments bundle, and onCreate reads it before setupUI
 * runs, since setupList needs the id to load the project. Each formula name from a string array
 * resource goes through FermentationMethodsFactory with the refractometer measure type. That gives
 * the title for a check selection section and a title and description row below it. Selection
 * changes go to the view model's checkSelectionCallback, and reset passes null to
 * updateFermentationMethod before re-checking the globally configured formula.
 */
package com.jalrezo.masterapp.projects.alcohol_correction.views

import android.os.Bundle
import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelection
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionDescriptionItem
import com.jalrezo.masterapp.databinding.FragmentProjectAlcoholCorrectionBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.events.HapticEvent
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.projects.alcohol_correction.viewmodels.ProjectAlcoholCorrectionViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class ProjectAlcoholCorrectionFragment : BaseFragment<FragmentProjectAlcoholCorrectionBinding, ProjectAlcoholCorrectionViewModel>() {
    var projectId: Int = 0
    /**
     * Stays null until the first project emission builds it, so reset's safe calls leave the
     * screen unchanged if tapped earlier.
     */
    var section: CustomSectionCheckSelection? = null
    override val layoutId: Int = R.layout.fragment_project_alcohol_correction

    companion object {
        val PROJECT_ID_KEY = "PROJECT_ID"

        @JvmStatic
        fun newInstance(projectId: Int) = ProjectAlcoholCorrectionFragment().apply {
            val args = Bundle().apply {
                putInt(PROJECT_ID_KEY, projectId)
            }
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so projectId keeps 0 in that case.
            projectId = it.getInt(PROJECT_ID_KEY)
        }
    }

    override fun setupUI(view: View) {
        setOnClickListener()
        setupList()
    }

    fun setOnClickListener() {
        binding.closeBtn.setOnClickListener { mainActivity()?.navigateBack() }
        binding.resetButton.setOnClickListener {
            reset()
        }
    }

    fun reset() {
        HapticEvent.post()
        // Unchecking everything before checking the configured formula leaves that formula as the
        // only checked entry.
        viewModel.updateFermentationMethod(null)
        section?.uncheckAll()
        section?.check(SharedPreferencesUtil.refractometerCorrectionFormula.configName)
    }

    private fun setupList() {
        // Runs on every emission of the loaded project; the first run builds the selection section
        // and the description rows, later runs only update the checked entry.
        var built = false
        viewModel.loadProject(projectId).observe(viewLifecycleOwner) { project ->
            val units =
                resources.getStringArray(R.array.refractometerCorrectionFormula).asList()
            val container = binding.alcoholCalculationLinearLayout

            if (built) {
                section?.uncheckAll()
            } else {
                section = CustomSectionCheckSelection(
                    requireContext(),
                    getPairs(units),
                    viewModel.checkSelectionCallback
                ).also {
                    container.addView(it)
                }
            }
            // Fall back to the globally configured formula when the project has none
            section?.check(project.fermentationMethod?.configName
                ?: SharedPreferencesUtil.refractometerCorrectionFormula.configName
            )

            // Only leaves the observer lambda, so description rows are added once and not
            // duplicated on later emissions.
            if (built) return@observe
            built = true

            val descriptionContainer = binding.alcoholCalculationDescriptionLinearLayout
            for (unit in units) {
                val fermentationMethod =
                    FermentationMethodsFactory.getMethod(unit, MeasureType.refractometer)
                val title = fermentationMethod.alcoholCalulationTextFull
                val description = fermentationMethod.unitDescription

                val descriptionSection = CustomSectionDescriptionItem(
                    requireContext(),
                    title,
                    description
                )
                descriptionContainer.addView(descriptionSection)
            }
        }
    }

    private fun getPairs(units: List<String>): List<Pair<String, String>> {
        // Each pair puts the display title first and the raw array entry second, in array order;
        // the raw entry is the value later matched by check.
        return units.map { unit ->
            FermentationMethodsFactory.getMethod(unit, MeasureType.refractometer)
                .alcoholCalulationTextFull to unit
        }
    }
}
