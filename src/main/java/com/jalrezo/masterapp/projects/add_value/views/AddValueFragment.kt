/*
 * Shows a form for adding a measurement to one project. The project id and measure type arrive as
 * fragment arguments, are read in onCreate and passed to the view model in setupUI. Picking a date
 * chains straight into picking a time, and each choice is written into the view model's date
 * fields before its date text is refreshed. The fragment closes itself when the project comes back
 * null, and also after an added value is reported, in which case it first shows a confirmation
 * popup.
 */
package com.jalrezo.masterapp.projects.add_value.views

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentAddValueBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.projects.add_value.viewmodels.AddValueViewModel

class AddValueFragment : BaseFragment<FragmentAddValueBinding, AddValueViewModel>() {

    companion object {
        val PROJECT_ID_KEY = "PROJECT_ID"
        val MEASURE_TYPE_KEY = "MEASURE_TYPE"
        /**
         * The measure type is stored by its enum name so that onCreate can rebuild it with
         * MeasureType.ofName.
         */
        fun newInstance(projectId: Int, measureType: MeasureType): AddValueFragment {
            val fragment = AddValueFragment()
            val bundle = Bundle()
            bundle.putInt(PROJECT_ID_KEY, projectId)
            bundle.putString(MEASURE_TYPE_KEY, measureType.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId = R.layout.fragment_add_value
    private var projectId = 0
    var measureType = MeasureType.none

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay in place: project id 0 and MeasureType.none.
        arguments?.let {
            val string = it.getString(MEASURE_TYPE_KEY)
            measureType = MeasureType.ofName(string)
            projectId = it.getInt(PROJECT_ID_KEY)
        }
    }

    override fun setupUI(view: View) {
        // This depends on onCreate having already filled projectId and measureType from the
        // arguments.
        viewModel.setupUI(requireContext(), projectId, measureType)
        binding.dateTimeView.setOnClickListener {
            showDatePicker()
        }
        binding.closeButton.setOnClickListener { onCloseClicked() }
        viewModel.project.observe(viewLifecycleOwner) {
            // A null project means there is nothing to add a value to, so the screen closes.
            if (it == null) {
                mainActivity()?.navigateBack()
            }
        }
        // Every emission is treated as a finished save, so it shows the popup and leaves the
        // screen.
        viewModel.addValue.observe(viewLifecycleOwner) {
            addGlobalPopup(getString(R.string.data_added))
            mainActivity()?.navigateBack()
        }
        binding.fragmentAddProjectCreateBtn.setOnClickListener {
            viewModel.onAddMeasurementClicked()
        }
    }

    override fun show() {
        super.show()
        mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
    }

    override fun hide() {
        super.hide()
        mainActivity()?.hideKeyboard()
    }

    private fun onCloseClicked() {
        mainActivity()?.navigateBack()
    }

    // The dialog uses zero-based months, the view model one-based months
    private fun showDatePicker() {
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.year = year
            viewModel.month = month + 1
            viewModel.day = day

            viewModel.updateDateText()

            // The time picker opens only after a date is confirmed, so cancelling the date dialog
            // skips the time.
            showTimePicker()
        }, viewModel.year, viewModel.month - 1, viewModel.day).show()
    }

    private fun showTimePicker() {
        // The last argument selects the 24-hour clock, so hour ranges from 0 to 23.
        TimePickerDialog(
            requireContext(), { _, hour, minute ->
                viewModel.hour = hour
                viewModel.minute = minute

                viewModel.updateDateText()
            }, viewModel.hour, viewModel.minute, true
        ).show()
    }

}
