/*
 * Provides the live list of all projects and the current project count for the create-project
 * action; both run on the base class's io context.
 */
package com.jalrezo.masterapp.projects.choose_project.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB

class ChooseProjectViewModel : BaseViewModel() {

    val projects: LiveData<List<Project>> = liveData(io) {
        emitSource(RoomDB.Project.readAllLive())
    }

    /**
     * Each call makes a new LiveData that queries once and emits a single count, narrowed to Int.
     */
    fun onCreateProjectClicked(): LiveData<Int> = liveData(io) {
        val numberOfProjects = RoomDB.Project.numberOfProjects().toInt()

        emit(numberOfProjects)
    }


}
