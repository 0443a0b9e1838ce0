/*
 * Shows a bottom sheet built from an InfoBottomSheetModel, which newInstance must set before the
 * view is created. onCreateView binds a view model made from that model and wires the clicks;
 * without a model it dismisses at once. Dismissing and cancelling both ask MainActivity to hide
 * its bottom sheet.
 */
package com.jalrezo.masterapp.custom_views.bottom_sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.base.views.BaseBottomSheetDialogFragment
import com.jalrezo.masterapp.custom_views.bottom_sheets.viewmodels.InfoBottomSheetViewModel
import com.jalrezo.masterapp.databinding.FragmentInfoBottomSheetBinding

class InfoBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(model: InfoBottomSheetModel): InfoBottomSheetFragment {
            val fragment = InfoBottomSheetFragment()
            fragment.model = model

            return fragment
        }
    }

    lateinit var binding: FragmentInfoBottomSheetBinding
    lateinit var viewModel: InfoBottomSheetViewModel

    /**
     * Set only as a field, not in arguments, so a fragment recreated by the system has it
     * uninitialized and takes the dismiss path in onCreateView.
     */
    lateinit var model: InfoBottomSheetModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoBottomSheetBinding.inflate(inflater)

        if (!::model.isInitialized) {
            dismiss()
            return binding.root
        }

        viewModel = InfoBottomSheetViewModel(model)
        binding.viewModel = viewModel
        setOnClickListeners()

        return binding.root
    }

    override fun dismiss() {
        (activity as? MainActivity)?.hideBottomSheet()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        (activity as? MainActivity)?.hideBottomSheet()
        super.onCancel(dialog)
    }

    fun setOnClickListeners() {
        binding.primaryButton.setOnClickListener {
            onPrimaryButtonClicked()
        }

        binding.closeContainer.setOnClickListener {
            dismiss()
        }

        // A tap on the root container closes the sheet, just like the close control.
        binding.rootContainer.setOnClickListener {
            dismiss()
        }
    }

    fun onPrimaryButtonClicked() {
        // Dismisses first and then runs the callback, so the sheet is already closing when the
        // caller's action starts.
        dismiss()
        model.primaryButtonCallback.invoke()
    }
}
