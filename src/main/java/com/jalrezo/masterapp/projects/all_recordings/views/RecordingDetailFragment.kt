/*
 * Shows one recorded measurement with its value and unit, temperature, date, a Brix conversion and
 * an alcohol-corrected value. Create it through newInstance: onCreate reads the ids from the
 * arguments, and setupUI runs after that. setupUI observes a pair of records from the view model,
 * with the measurement first and the optional original-gravity record second. showProjectDatas
 * turns that pair into strings and puts them in the view model's observable fields, which the
 * layout binding displays.
 */
package com.jalrezo.masterapp.projects.all_recordings.views

import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.database.models.ProjectDataWithProject
import com.jalrezo.masterapp.databinding.FragmentRecordingDetailBinding
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.RecordingDetailViewModel
import com.jalrezo.masterapp.utils.DateUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil

private const val PROJECT_DATA_ID_PARAM = "projectDataId"

private const val OG_PROJECT_DATA_ID_PARAM = "ogProjectDataId"

class RecordingDetailFragment : BaseFragment<FragmentRecordingDetailBinding, RecordingDetailViewModel>() {

    override val layoutId: Int = R.layout.fragment_recording_detail

    /**
     * Stays null when the fragment has no arguments; setupUI then loads nothing.
     */
    private var projectDataId: Int? = null
    private var ogProjectDataId: Int? = null

    /**
     * getInt yields 0 for a missing key, so the original-gravity id is read only when newInstance
     * wrote it; otherwise ogProjectDataId stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            projectDataId = it.getInt(PROJECT_DATA_ID_PARAM)
            ogProjectDataId = if (it.containsKey(OG_PROJECT_DATA_ID_PARAM)) it.getInt(OG_PROJECT_DATA_ID_PARAM) else null
        }
    }

    override fun setupUI(view: View) {
        projectDataId?.let {
            // Observing with viewLifecycleOwner ties updates to the view; every emitted pair
            // rewrites the fields.
            viewModel.loadProjectDatas(it, ogProjectDataId).observe(viewLifecycleOwner, { pair ->
                showProjectDatas(pair)
            })
        }
    }

    private fun showProjectDatas(pair: Pair<ProjectDataWithProject?, ProjectDataWithProject?>) {
        val data = pair.first?.projectData
        val ogData = pair.second?.projectData
        // The project's own factor takes precedence; the shared preference is used when the
        // project or its factor is null.
        val wortCorrectionFactor = pair.first?.project?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

        // A null measurement sets nothing, so every field keeps its earlier value.
        data?.let {
            val measureUnit = MeasureUnitsFactory.getMeasurementUnit(it)
            viewModel.value.set(measureUnit.getValueStringified(wortCorrectionFactor = wortCorrectionFactor) + " " + MeasureUnitsFactory.getMeasurementUnit(it).readableUnit(requireContext()))
            viewModel.temperature.set(TemperatureUnitUtil.getTemperatureIncludingUnitString(requireContext(), it.temperature))
            viewModel.date.set(DateUtil.getLongDateAndTime(it.date))

            val basicMeasureUnit = MeasureUnitsFactory.getMeasurementUnit(it)
            // A unit that does not support wort correction leaves originalBrixValue untouched.
            if (measureUnit.supportsWortCorrection) {
                val measureUnitOriginalGravity = MeasureUnitsFactory.translateMeasurementUnitTo(basicMeasureUnit, UnitEnum.brixByND)
                viewModel.originalBrixValue.set(measureUnitOriginalGravity.getValueStringified(wortCorrectionFactor = wortCorrectionFactor) + " ${measureUnitOriginalGravity.readableUnit(requireContext())}")
            }

            // The original-gravity reading must be strictly earlier, so a record with the same
            // date as this one gives no corrected value.
            if (ogData != null && it.date > ogData.date && measureUnit.supportsWortCorrection) {
                val alcoholCorrectedValue = measureUnit.getValueFermentedStringified(
                    og = MeasureUnitsFactory.getMeasurementUnit(ogData),
                    refractometerFermentationMethod = pair.first?.project?.fermentationMethod,
                    wortCorrectionFactor = wortCorrectionFactor
                )
                viewModel.alcoholCorrectedValue.set(alcoholCorrectedValue + " ${measureUnit.readableUnit(requireContext())}")
            }
        }
    }

    override fun show() {
        super.show()
        // The action bar is shown again here, and the title is set each time the fragment is
        // shown.
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.record_details))
    }

    companion object {
        @JvmStatic
        fun newInstance(projectDataId: Int, originalGravityProjectDataId: Int?): RecordingDetailFragment {
            return RecordingDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(PROJECT_DATA_ID_PARAM, projectDataId)
                    originalGravityProjectDataId?.let { putInt(OG_PROJECT_DATA_ID_PARAM, it) }
                }
            }
        }
    }

}
