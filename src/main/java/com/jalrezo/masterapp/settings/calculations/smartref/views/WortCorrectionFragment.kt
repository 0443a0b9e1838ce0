/*
 * Edits the stored wort correction factor. show loads the factor into the view model, whose
 * validity LiveData toggles the save button, and save or reset writes it back and navigates back.
 */
package com.jalrezo.masterapp.settings.calculations.smartref.views

import android.view.View

import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentWortCorrectionBinding
import com.jalrezo.masterapp.settings.calculations.smartref.viewmodels.WortCorrectionViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class WortCorrectionFragment :
    BaseFragment<FragmentWortCorrectionBinding, WortCorrectionViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_wort_correction

    override fun setupUI(view: View) {
        viewModel.isInputValid.observe(viewLifecycleOwner) { isValid ->
            if (isValid)
                binding.saveButton.enable()
            else
                binding.saveButton.disable()
        }
        setOnClickListener()
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.configure_wort_correction))
        // Loading in show means the field is refreshed from storage each time the screen is shown,
        // and the value passes through the view model's clamping setter.
        viewModel.wortCorrectionFactor = SharedPreferencesUtil.wortCorrectionFactor.toString()
    }

    fun setOnClickListener() {
        binding.saveButton.setOnClickListener { save() }
        binding.resetButton.setOnClickListener { reset() }
    }

    fun save() {
        if (viewModel.isInputValid.value == false)
            return
        val newFactor = viewModel.wortCorrectionFactor.toDoubleOrNull() ?: return
        SharedPreferencesUtil.wortCorrectionFactor = newFactor
        mainActivity()?.navigateBack()
    }

    fun reset() {
        viewModel.wortCorrectionFactor =
            resources.getString(R.string.wortCorrectionFactor)
        // Reset saves at once, writing the resource default and leaving the screen.
        save()
    }
}
