/*
 * Holds the text fields of a recording detail screen and loads that recording from Room. It can
 * also load a second recording given by ogProjectDataId, so both arrive together as one pair.
 */
package com.jalrezo.masterapp.projects.all_recordings.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.ProjectDataWithProject
import com.jalrezo.masterapp.database.utils.RoomDB

import kotlin.Pair

class RecordingDetailViewModel : BaseViewModel() {
    var value = ObservableField("")
    var temperature = ObservableField("")
    var date = ObservableField("")
    var originalBrixValue = ObservableField("")
    var alcoholCorrectedValue = ObservableField("")


    /**
     * Emits exactly one pair, for example (7, null) gives (recording 7, null); either side may be
     * null if Room finds no row.
     */
    fun loadProjectDatas(
        projectDataId: Int,
        ogProjectDataId: Int?
    ) = liveData<Pair<ProjectDataWithProject?, ProjectDataWithProject?>>(io) {
        val projectData = RoomDB.ProjectData.getWithProject(projectDataId)
        if (ogProjectDataId == null) {
            emit(projectData to null)
        } else {
            val ogProjectData = RoomDB.ProjectData.getWithProject(ogProjectDataId)
            emit(projectData to ogProjectData)
        }
    }
}
