/*
 * Lists all projects so the user can pick one that fits a given measure type, and reports the pick
 * or a cancel through ChooseProjectInterface. The measure type travels in the arguments bundle and
 * is read back in onCreate, while the callback is set straight on the instance. Projects come from
 * the view model's LiveData and the list is rebuilt on each emission. Creating a project opens
 * AddProjectFragment, or the membership screen once the project limit is hit, and a newly created
 * project is reported as the chosen one.
 */
package com.jalrezo.masterapp.projects.choose_project.views

import android.os.Bundle
import android.view.View
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormElementDivider
import com.jalrezo.masterapp.custom_views.custom_section.CustomFormSingleTextElement
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.databinding.FragmentChooseProjectBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.iap.views.PremiumMembershipFragment
import com.jalrezo.masterapp.projects.add_project.views.AddProjectFragment
import com.jalrezo.masterapp.projects.add_project.views.AddProjectInterface
import com.jalrezo.masterapp.projects.choose_project.viewmodels.ChooseProjectViewModel
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class ChooseProjectFragment:
    BaseFragment<FragmentChooseProjectBinding, ChooseProjectViewModel>() {

    companion object {
        val MEASURE_TYPE_KEY: String = "MEASURE_TYPE_KEY"

        fun newInstance(measureType: MeasureType, callback: ChooseProjectInterface? = null) =
            ChooseProjectFragment().apply {
                arguments = Bundle().apply {
                    // The enum is stored by name so onCreate can turn it back with
                    // MeasureType.ofName.
                    putString(MEASURE_TYPE_KEY, measureType.name)
                }

                // Only the measure type goes into the arguments, and the callback is held just as
                // a field.
                this.callback = callback
            }
    }

    override val layoutId = R.layout.fragment_choose_project
    var callback: ChooseProjectInterface? = null
    /**
     * Stays none until onCreate reads the argument.
     */
    var measureType: MeasureType = MeasureType.none

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val type = it.getString(MEASURE_TYPE_KEY)
            measureType = MeasureType.ofName(type)
        }
    }

    override fun setupUI(view: View) {

        ////////////////////////////////////////////
        // setup create new project button click listener
        ////////////////////////////////////////////

        binding.createProjectButton.setOnClickListener {
            // The emitted value is compared against MAX_NR_OF_PROJECTS as the current project
            // count. For example, with a limit of 3 and 3 projects saved, a non-premium user gets
            // the membership screen instead of the add form.
            viewModel.onCreateProjectClicked().observe(this.viewLifecycleOwner, {
                if (it >= Constants.Premium.MAX_NR_OF_PROJECTS && !SharedPreferencesUtil.getIsPremiumMember()) {
                    // open membership fragment
                    mainActivity()?.addOverlayFragment(PremiumMembershipFragment())
                } else {
                    // addProjectInterface is passed so that a project created here is chosen at
                    // once.
                    mainActivity()?.addOverlayFragment(AddProjectFragment.newInstance(measureType, addProjectInterface))
                }
            })
        }

        ////////////////////////////////////////////
        // setup top navigation bar back button listener
        ////////////////////////////////////////////

        binding.layoutTopNavigationBackButtonIv.setOnClickListener {
            close()
        }

        ////////////////////////////////////////////
        // get project information from db and create project list
        ////////////////////////////////////////////

        viewModel.projects.observe(this.viewLifecycleOwner, { projects ->
            binding.fragmentChooseProjectProjectsContainer.removeAllViews()
            for (project in projects) {
                val projectElement = CustomFormSingleTextElement(requireContext(), project.name)
                // A project with measure type none fits any chooser, and any other project is
                // clickable only when its type equals this fragment's.
                if (project.measureType == MeasureType.none || project.measureType == measureType) {
                    projectElement.setOnClickListener {
                        callback?.onChosen(project.id)
                        mainActivity()?.navigateBack()
                    }
                } else {
                    projectElement.disable()
                }
                binding.fragmentChooseProjectProjectsContainer.addView(projectElement)
                // Dividers go only between elements, so none follows the last project.
                if (project != projects.last()) {
                    val divider = CustomFormElementDivider(requireContext())
                    binding.fragmentChooseProjectProjectsContainer.addView(divider)
                }
            }
        })
    }

    override fun show() {
        super.show()
        mainActivity()?.setStatusBarColor(R.color.topNavigationBarBackground)
    }

    /**
     * The back button uses this path, so the caller gets onCancel before navigating back.
     */
    fun close() {
        callback?.onCancel()
        mainActivity()?.navigateBack()
    }

    ////////////////////////////////////////////
    // add project interface
    ////////////////////////////////////////////

    private val addProjectInterface = object: AddProjectInterface {
        // The new project's id is passed on as the choice, and then the app navigates back.
        override fun onCreatedBatch(projectId: Int) {
            callback?.onChosen(projectId)
            mainActivity()?.navigateBack()
        }

        // Cancelling creation reports nothing and leaves this list open.
        override fun onCancelled() {}
    }
}
