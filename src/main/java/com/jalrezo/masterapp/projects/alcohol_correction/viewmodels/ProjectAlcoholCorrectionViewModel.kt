/*
 * Backs a project's alcohol-correction screen by reading and writing the project through RoomDB on
 * the io dispatcher. loadProject fetches the project, stores it in the shared project LiveData and
 * emits it to its own observer. The wort correction and the fermentation method are each written
 * straight to the database. The fermentation update takes the project id from the cached project,
 * so it depends on loadProject having run first.
 */
package com.jalrezo.masterapp.projects.alcohol_correction.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.custom_views.custom_section.CustomSectionCheckSelectionInterface
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.events.HapticEvent
import kotlinx.coroutines.launch

class ProjectAlcoholCorrectionViewModel : BaseViewModel() {

    val project = MutableLiveData<Project>()

    fun loadProject(projectId: Int) = liveData(io) {
        // If no project has this id, the block returns without emitting, and project keeps its
        // previous value.
        val project = RoomDB.Project.get(projectId) ?: return@liveData
        this@ProjectAlcoholCorrectionViewModel.project.postValue(project)
        emit(project)
    }

    fun save(projectId: Int, value: Double?) {
        viewModelScope.launch(io) {
            RoomDB.Project.updateWortCorrection(projectId, value)
        }
    }

    val checkSelectionCallback = object : CustomSectionCheckSelectionInterface {
        // The second element of the pair is the configuration name that
        // FermentationEnum.ofConfigName looks up.
        override fun checked(element: Pair<String, String>) {
            HapticEvent.post()
            updateFermentationMethod(FermentationEnum.ofConfigName(element.second))
        }
    }

    fun updateFermentationMethod(fermentationENum: FermentationEnum?) {
        // Until loadProject has posted a project, this does nothing. A null enum is passed on to
        // the database unchanged.
        project.value?.id?.let { projectId ->
            viewModelScope.launch(io) {
                RoomDB.Project.updateFermentationMethod(projectId, fermentationENum)
            }
        }
    }

}
