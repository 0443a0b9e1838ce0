/*
 * Lists a project's active data records as tappable rows so the user can pick one as the original
 * or final gravity reading. newInstance packs the project id, start record id, title and selection
 * type into arguments; onCreate reads the type back, and setupUI loads the project through the
 * view model, filters the records against the gravity dates and adds one item view per record.
 * Tapping a row reports its id to callback and navigates back.
 */
package com.jalrezo.masterapp.projects.select_project_data.views

import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.databinding.FragmentSelectProjectDataBinding
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.projects.select_project_data.viewmodels.SelectProjectDataViewModel
import com.jalrezo.masterapp.utils.DateUtil
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.utils.TemperatureUnitUtil

class SelectProjectDataFragment :
    BaseFragment<FragmentSelectProjectDataBinding, SelectProjectDataViewModel>() {

    override val layoutId: Int = R.layout.fragment_select_project_data
    /**
     * Defaults to originalGravity until onCreate reads the arguments.
     */
    var recordingType: SelectProjectDataType = SelectProjectDataType.originalGravity
    var callback: SelectProjectDataFragmentInterface? = null

    companion object {
        val RECORDING_TYPE_KEY = "RECORDING_TYPE"
        val PROJECT_ID_KEY = "projectId"
        val START_PROJECT_DATA_KEY = "startProjectData"
        val TITLE_KEY = "title"

        fun newInstance(
            recordingType: SelectProjectDataType,
            projectId: Int,
            startProjectData: Int,
            title: String,
            callback: SelectProjectDataFragmentInterface,
        ): SelectProjectDataFragment {
            val fragment = SelectProjectDataFragment()
            val bundle = Bundle()
            bundle.putString(RECORDING_TYPE_KEY, recordingType.name)
            bundle.putInt(PROJECT_ID_KEY, projectId)
            bundle.putInt(START_PROJECT_DATA_KEY, startProjectData)
            bundle.putString(TITLE_KEY, title)
            fragment.arguments = bundle
            // The callback is kept in a field, not in the arguments bundle.
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing type falls back to originalGravity; a name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            recordingType = SelectProjectDataType.valueOf(
                it.getString(RECORDING_TYPE_KEY) ?: SelectProjectDataType.originalGravity.name
            )
        }
    }

    override fun setupUI(view: View) {
        // getInt returns 0 for a missing key.
        arguments?.let { args -> Let.check(args.getInt(PROJECT_ID_KEY), args.getInt(START_PROJECT_DATA_KEY), args.getString(TITLE_KEY)) { projectId, startProductData, title ->
            viewModel.loadProjectData(projectId, startProductData).observe(viewLifecycleOwner) { data ->
                if (data == null) {
                    // With no project loaded, no rows are added and the list stays empty.
                    return@observe
                }
                val originalObsGrav = data.originalGravity
                val list = mutableListOf<ProjectData>()
                data.data.filter { it.active }.forEach { projectData ->
                    val timestamp = projectData.date
                    // With no original gravity record, the lower bound is 0, so every record with
                    // a positive date is after it.
                    val originalGravityTimestamp = (originalObsGrav?.date ?: 0L)
                    // With no final gravity record, the upper bound is Long.MAX_VALUE - 1, so
                    // every realistic timestamp lies before it.
                    val finalGravityTimestamp = (data.finalGravity?.date ?: (Long.MAX_VALUE - 1L))
                    // Choosing the final gravity keeps records after the original gravity date;
                    // choosing the original gravity keeps records before the final gravity date.
                    // Example: original at 100 and final at 500: a record at 300 passes either
                    // way, while a record at 50 appears only when picking the original gravity.
                    if ((timestamp > originalGravityTimestamp && recordingType == SelectProjectDataType.finalGravity) ||
                        (timestamp < finalGravityTimestamp && recordingType == SelectProjectDataType.originalGravity)
                    ) {
                        list.add(projectData)
                    }
                }
                // Rows are added in the reverse of the project's record order.
                list.reversed().forEach { projectData ->
                    val unit = MeasureUnitsFactory.getMeasurementUnit(projectData)
                    // The displayed value is computed relative to the original gravity record and
                    // the project.
                    val value = projectData.fermentedValue(originalObsGrav, data.project)
                    val time = DateUtil.getLongDateAndTime(projectData.date)
                    val temp =
                        TemperatureUnitUtil.getTemperatureString(requireContext(), projectData.temperature)
                    val tempUnit = TemperatureUnitUtil.getUnit(requireContext())
                    val unitString = unit.readableUnit(requireContext())
                    val view = SelectProjectDataItemView(
                        requireContext(),
                        value = value,
                        valueUnit = unitString,
                        temp = temp,
                        tempUnit = tempUnit,
                        date = time,
                    )
                    binding.fragmentSelectBatchDataListContainer.addView(view)
                    // The id is handed to callback before navigating back, so the host receives
                    // the choice first.
                    view.setOnClickListener {
                        callback?.onProjectDataChosen(projectData.id)
                        mainActivity()?.navigateBack()
                    }
                }
            }
            // The title is set only after the argument check passes.
            viewModel.title.set(title)
        }
        }
        // The status bar colour is set whether or not arguments are present.
        mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
    }
}
