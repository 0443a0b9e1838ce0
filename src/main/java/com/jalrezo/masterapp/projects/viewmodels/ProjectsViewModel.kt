/*
 * Feeds the project list screen from Room on the io context: a live list of projects with their
 * data, and a one-shot project count read each time creation is requested.
 */
package com.jalrezo.masterapp.projects.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.ProjectWithData
import com.jalrezo.masterapp.database.utils.RoomDB

class ProjectsViewModel : BaseViewModel() {

    val projectsWithData: LiveData<List<ProjectWithData>> = liveData (io){
        emitSource(RoomDB.Project.readAllWithDataLive())
    }

    fun onCreateClicked(): LiveData<Int> = liveData (io){
        emit(RoomDB.Project.numberOfProjects().toInt())
    }
}
