/*
 * Exposes a project's name as an observable field for a list row; the name is copied once at
 * construction and never refreshed.
 */
package com.jalrezo.masterapp.projects.choose_project.viewmodels

import androidx.databinding.ObservableField
import com.jalrezo.masterapp.base.viewmodels.BaseItemViewModel
import com.jalrezo.masterapp.database.models.Project

class ChooseProjectItemViewModel(project: Project) : BaseItemViewModel() {

    var projectName = ObservableField("")

    init {
        projectName.set(project.name)
    }

}
