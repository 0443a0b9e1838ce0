/*
 * Hosts the wort correction editor for one project. newInstance puts the project id in the
 * arguments Bundle, onCreate reads it, and setupUI passes it to the view model to load the stored
 * factor. The save button's enabled state follows isInputValid. save writes the parsed factor and
 * navigates back, while reset clears the field and stores null.
 */
package com.jalrezo.masterapp.projects.wort_correction.views

import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentProjectWortCorrectionBinding
import com.jalrezo.masterapp.projects.wort_correction.viewmodels.ProjectWortCorrectionViewModel

class ProjectWortCorrectionFragment : BaseFragment<FragmentProjectWortCorrectionBinding, ProjectWortCorrectionViewModel>() {

    var projectId = 0

    override val layoutId = R.layout.fragment_project_wort_correction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, getInt returns 0, the same value as the field's default.
            projectId = it.getInt(PROJECT_ID_KEY)
        }
    }

    override fun setupUI(view: View) {
        viewModel.getProject(projectId)
        viewModel.isInputValid.observe(viewLifecycleOwner) {
            if (it) {
                binding.saveButton.enable()
            } else {
                binding.saveButton.disable()
            }
        }
        setOnClickListener()
    }

    override fun show() {
        super.show()
        mainActivity()?.hideActionBar()
    }

    fun setOnClickListener() {
        binding.closeBtn.setOnClickListener {
            mainActivity()?.navigateBack()
        }
        binding.saveButton.setOnClickListener {
            save()
        }
        binding.resetButton.setOnClickListener {
            reset()
        }
    }

    fun save() {
        // Only an explicit false stops here; a null value still reaches the parse below, which
        // skips non-numeric text.
        if (viewModel.isInputValid.value == false) return
        viewModel.wortCorrectionFactor.toDoubleOrNull()?.let {
            viewModel.save(projectId, it)
            mainActivity()?.navigateBack()
        }
    }

    fun reset() {
        // Assigning the empty string through the setter also posts isInputValid as false, which
        // disables the save button.
        viewModel.wortCorrectionFactor = ""
        viewModel.save(projectId, null)
    }

    companion object {

        val PROJECT_ID_KEY = "PROJECT_ID"

        @JvmStatic
        fun newInstance(projectId: Int) = ProjectWortCorrectionFragment().apply {
            arguments = Bundle().apply {
                putInt(PROJECT_ID_KEY, projectId)
            }
        }
    }
}
