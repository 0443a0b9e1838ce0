/*
 * Screen for creating a project. onCreate reads the measure type from the arguments, and setupUI
 * either fixes that type or picks a default from the last connected device and lets the segmented
 * control change it. The create button passes the current type to the view model. When the view
 * model posts the new id, the fragment tells the callback, shows a popup and navigates back; the
 * back button cancels instead.
 */
package com.jalrezo.masterapp.projects.add_project.views

import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.databinding.FragmentAddProjectBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.projects.add_project.viewmodels.AddProjectViewModel
import com.jalrezo.masterapp.utils.Config
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class AddProjectFragment :
    BaseFragment<FragmentAddProjectBinding, AddProjectViewModel>() {

    companion object {
        /**
         * newInstance stores the MeasureType name under this key, and onCreate reads it back with
         * ofName.
         */
        val MEASURE_TYPE_KEY = "MEASURE_TYPE"
        fun newInstance(
            measureType: MeasureType,
            callback: AddProjectInterface?,
        ): AddProjectFragment {
            val arguments = Bundle()
            arguments.putString(MEASURE_TYPE_KEY, measureType.name)
            val fragment = AddProjectFragment()
            fragment.arguments = arguments
            // The callback is a plain field rather than part of the Bundle; every use goes through
            // ?., so a null callback is skipped.
            fragment.callback = callback
            return fragment
        }
    }

    override val layoutId = R.layout.fragment_add_project
    var callback: AddProjectInterface? = null
    /**
     * none means the caller gave no type, which makes setupUI choose one and possibly show the
     * segmented control.
     */
    var measureType = MeasureType.none

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            measureType = MeasureType.ofName(it.getString(MEASURE_TYPE_KEY))
        }
    }

    override fun setupUI(view: View) {
        binding.layoutTopNavigationBackButtonIv.setOnClickListener {
            onBackButtonTapped()
        }
        // The callback gets the id before close() navigates back, and the popup reads the batch
        // name still held by the view model.
        viewModel.createProject.observe(viewLifecycleOwner) {
            callback?.onCreatedBatch(it)
            addGlobalPopup(getString(R.string.batch_name_created, viewModel.batchName.get()))
            close()
        }

        binding.fragmentAddProjectCreateBtn.setOnClickListener {
            viewModel.onCreateClicked(measureType)
        }

        // The control reports a segment, whose localized title is mapped back to a MeasureType
        // through ofTitle.
        binding.customSegmentControl.onChanged = {
            measureType = MeasureType.ofTitle(it.title(requireContext()), requireContext())
        }
        // For example, with no type given and last device SMARTREF1, the type becomes
        // refractometer and the control's default moves to it. Any other device keeps
        // densitymeter, which already matches defaultItem. The control is shown only when both
        // config flags are true.
        if (measureType == MeasureType.none) {
            when (SharedPreferencesUtil.lastConnectedDeviceType) {
                BluetoothDeviceType.SMARTREF1 -> {
                    measureType = MeasureType.refractometer
                    viewModel.defaultItem.set(measureType)
                }
                else -> {
                    measureType = MeasureType.densitymeter
                }
            }
            viewModel.showDeviceSegmentedControl.set(
                Config.bool(R.bool.canConnectToSmartRef1, requireContext()) &&
                    Config.bool(R.bool.canConnectToEasyDens2, requireContext())
            )
        } else {
            // A type passed by the caller is fixed, so the control is hidden.
            viewModel.showDeviceSegmentedControl.set(false)
        }
    }

    private fun onBackButtonTapped() {
        callback?.onCancelled()
        close()
    }

    /**
     * The keyboard is hidden before navigating back.
     */
    private fun close() {
        hideKeyboard()
        mainActivity()?.navigateBack()
    }

}
