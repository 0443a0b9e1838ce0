/*
 * Drives a screen that lists a project's active recordings and lets the user soft-delete or move
 * checked ones to another project. loadData posts the project and refreshes the recordings list,
 * whose source is a Room LiveData for projectId, so projectId must be set first.
 * checkedProjectDataIds holds the selected ids and is shared by delete and updateProjectId; both
 * act only on those ids and then reset actionAllowed to false.
 */
package com.jalrezo.masterapp.projects.all_recordings.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.jalrezo.masterapp.base.RefreshableLiveData
import com.jalrezo.masterapp.base.Resource
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectDataWithProject
import com.jalrezo.masterapp.database.utils.RoomDB

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProjectAllRecordingsViewModel : BaseViewModel() {
    var projectId = 0
    var recordingsAvailable = ObservableBoolean(false)
    var showFermentationPointDescription = ObservableBoolean(false)
    var editMode = ObservableBoolean(false)
    var checkedProjectDataIds = ArrayList<Int>()
    val project = MutableLiveData<Project>()

    /**
     * Wraps getProjectDatas so that reloadData can rebuild the source for the current projectId.
     */
    private val _allRecordings = RefreshableLiveData { getProjectDatas() }
    val allRecordings: LiveData<List<ProjectDataWithProject>> get() = _allRecordings

    val delete = MutableLiveData<Resource<Unit>>()
    var actionAllowed = false

    fun loadData() {
        loadProject()
        reloadData()
    }

    fun reloadData() {
        _allRecordings.refresh()
    }

    fun loadProject() {
        viewModelScope.launch(io) {
            val project = RoomDB.Project.get(projectId)
            this@ProjectAllRecordingsViewModel.project.postValue(project)
        }
    }

    /**
     * The returned LiveData re-emits whenever Room reports a change, so deletes and moves appear
     * without a manual reload.
     */
    fun getProjectDatas(): LiveData<List<ProjectDataWithProject>> = liveData(io) {
        emitSource(RoomDB.ProjectData.getAllActiveOfProjectLiveWithProject(projectId))
    }

    fun delete() {
        // Does nothing, not even a loading state, unless actionAllowed is set and at least one id
        // is checked.
        if (actionAllowed && checkedProjectDataIds.size > 0) {
            // A snapshot, so ids checked while the coroutine runs are neither deactivated nor
            // removed.
            val projectDataIds = ArrayList(checkedProjectDataIds)
            viewModelScope.launch(io) {
                delete.postValue(Resource.loading(Unit))
                projectDataIds.forEach { projectDataId ->
                    RoomDB.ProjectData.updateActive(projectDataId, false)
                }
                // Removes only the snapshot ids, on the main thread, where the list is otherwise
                // changed.
                withContext(Dispatchers.Main) { checkedProjectDataIds.removeAll(projectDataIds) }
                actionAllowed = false
                delete.postValue(Resource.success(Unit))
            }
        }
    }

    /**
     * Moves every checked recording to projectId and returns a new LiveData; if that project is
     * missing, nothing is emitted, but the moves, clearing and reset still happen.
     */
    fun updateProjectId(projectId: Int) = liveData(io) {
        checkedProjectDataIds.forEach {
            RoomDB.ProjectData.updateProjectId(it, projectId)
        }
        val project = RoomDB.Project.get(projectId)
        if (project != null) {
            emit(Resource.success(project))
        }
        checkedProjectDataIds.clear()
        actionAllowed = false
    }

}
