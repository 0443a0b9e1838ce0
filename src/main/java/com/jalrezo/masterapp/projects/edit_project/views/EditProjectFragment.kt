/*
 * Hosts the project edit screen: setupUI wires the close and save buttons and starts loading the
 * project for projectId, so projectId must be set before the view is built. Saving waits for the
 * view model's save LiveData to emit, then tells callback, hides the keyboard and goes back;
 * cancelling does the same without saving.
 */
package com.jalrezo.masterapp.projects.edit_project.views

import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.databinding.FragmentEditProjectBinding
import com.jalrezo.masterapp.projects.edit_project.viewmodels.EditProjectViewModel

class EditProjectFragment : BaseFragment<FragmentEditProjectBinding, EditProjectViewModel>() {

    override val layoutId: Int = R.layout.fragment_edit_project
    var projectId = 0
    var callback: EditProjectInterface? = null

    override fun setupUI(view: View) {
        binding.closeButton.setOnClickListener { onCancelClicked() }
        binding.saveButton.setOnClickListener { onFinishClicked() }
        // The observer is empty; observing only ties the returned LiveData to the view lifecycle.
        viewModel.loadProject(projectId).observe(viewLifecycleOwner) {}
    }

    override fun show() {
        super.show()
        mainActivity()?.setStatusBarColor(R.color.backgroundScreen)
    }

    private fun onFinishClicked() {
        // Only an explicit false blocks saving; a null value lets the save proceed.
        if (viewModel.isInputValid.value == false) {
            return
        }
        viewModel.onFinishClicked(projectId).observe(viewLifecycleOwner) {
            callback?.onFinish()
            hideKeyboard()
            mainActivity()?.navigateBack()
        }
    }

    private fun onCancelClicked() {
        callback?.onCancel()
        hideKeyboard()
        mainActivity()?.navigateBack()
    }
}
