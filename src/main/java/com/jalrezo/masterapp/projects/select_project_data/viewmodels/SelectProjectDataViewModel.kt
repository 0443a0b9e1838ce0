/*
 * Loads a project with its data records on the io context and sets dataAvailable to whether any
 * record is dated after a chosen start record.
 */
package com.jalrezo.masterapp.projects.select_project_data.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.ProjectWithData
import com.jalrezo.masterapp.database.utils.RoomDB

class SelectProjectDataViewModel : BaseViewModel() {

    var title: ObservableField<String> = ObservableField("")
    var dataAvailable: ObservableBoolean = ObservableBoolean()

    fun loadProjectData(
        projectId: Int,
        startProjectData: Int,
    ): LiveData<ProjectWithData?> {
        return liveData(io) {
            val batch = RoomDB.Project.getWithData(projectId)
            // The cutoff is the start record's date; if that record is missing it is 0L, so every
            // record dated after 0 counts.
            val startWeightGrams = RoomDB.ProjectData.get(startProjectData)?.date ?: 0L
            val list = batch?.data?.filter { it.date > startWeightGrams }
            // A null batch or no later records gives false; the flag is set before emit, so
            // observers of the batch already see it.
            dataAvailable.set(!(list.isNullOrEmpty()))
            emit(batch)
        }
    }
}
