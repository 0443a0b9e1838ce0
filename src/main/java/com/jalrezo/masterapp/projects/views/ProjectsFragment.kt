/*
 * Shows the project list and handles its two actions. setupUI builds the adapter, binds it to the
 * recycler view and submits every list the view model's live query emits. Tapping a row opens a
 * detail fragment for that project's id. The create button reads the current project count and
 * opens either the premium membership overlay or the add-project form. show sets the action bar
 * and title and redraws the rows.
 */
package com.jalrezo.masterapp.projects.views

import android.view.View
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.BaseAdapter
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectWithData
import com.jalrezo.masterapp.databinding.FragmentProjectsBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.iap.views.PremiumMembershipFragment
import com.jalrezo.masterapp.projects.adapters.ProjectsRecyclerViewAdapter
import com.jalrezo.masterapp.projects.add_project.views.AddProjectFragment
import com.jalrezo.masterapp.projects.project_detail.views.ProjectDetailFragment
import com.jalrezo.masterapp.projects.viewmodels.ProjectsViewModel
import com.jalrezo.masterapp.utils.ProjectTextUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class ProjectsFragment: BaseFragment<FragmentProjectsBinding,ProjectsViewModel>() {

    override val layoutId = R.layout.fragment_projects

    /**
     * show calls notifyDataSetChanged on this, so show must not run before setupUI has assigned
     * it, or the lateinit access throws.
     */
    lateinit var adapter: ProjectsRecyclerViewAdapter

    override fun setupUI(view: View) {

        adapter = ProjectsRecyclerViewAdapter(requireContext(), object: BaseAdapter.ClickListener<ProjectWithData> {
            override fun onItemClicked(item: ProjectWithData) {
                onProjectSelected(item.project)
            }
        })

        binding.fragmentProjectsRecyclerView.adapter = adapter

        viewModel.projectsWithData.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })

        binding.createProjectButton.setOnClickListener {
            // Each click builds and observes a new LiveData that emits a single count.
            viewModel.onCreateClicked().observe(viewLifecycleOwner, {
                // For example, when the count equals MAX_NR_OF_PROJECTS and the user is not
                // premium, the premium screen opens; for a premium member this condition is false,
                // so the add form opens.
                if (it >= Constants.Premium.MAX_NR_OF_PROJECTS && !SharedPreferencesUtil.getIsPremiumMember()) {
                    mainActivity()?.addOverlayFragment(PremiumMembershipFragment())
                } else {
                    mainActivity()?.addOverlayFragment(AddProjectFragment.newInstance(MeasureType.none, null))
                }
            })
        }
    }

    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(ProjectTextUtil.plural(requireContext(), getString(R.string.bottom_nav_bar_projects)))
        // Forces every row to rebind each time the fragment is shown, even when the submitted list
        // is unchanged.
        adapter.notifyDataSetChanged()
    }

    fun onProjectSelected(project: Project) {
        val projectDetailFragment = ProjectDetailFragment()
        projectDetailFragment.projectId = project.id
        mainActivity()?.addFragment(projectDetailFragment)
    }
}
