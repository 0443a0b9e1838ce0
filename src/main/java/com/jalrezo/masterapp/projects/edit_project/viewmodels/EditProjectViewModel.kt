/*
 * Holds the name and notes of one project for a data-bound edit form. loadProject fills both from
 * the database, and onFinishClicked writes the current values back. Every name change updates
 * isInputValid, which tracks whether the name is non-blank.
 */
package com.jalrezo.masterapp.projects.edit_project.viewmodels

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.jalrezo.masterapp.BR
import com.jalrezo.masterapp.base.Resource
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB

class EditProjectViewModel : BaseViewModel() {

    ////////////////////////////////////////////
    // variables
    ////////////////////////////////////////////

    @get:Bindable
    var nameOfBatch: String = ""
        set(value) {
            // postValue is used because loadProject runs this setter on the io coroutine, not on
            // the main thread.
            field = value
            // input is valid if name is not blank
            isInputValid.postValue(value.isNotBlank())
            notifyPropertyChanged(BR.nameOfBatch)
        }

    @get:Bindable
    var noteOfBatch: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.noteOfBatch)
        }

    /**
     * This is assigned in init, because initializing nameOfBatch's field does not call its setter.
     */
    var isInputValid: MutableLiveData<Boolean>

    ////////////////////////////////////////////
    // init
    ////////////////////////////////////////////

    init {
        isInputValid = MutableLiveData<Boolean>().apply {
            value = nameOfBatch.isNotBlank()
        }
    }

    ////////////////////////////////////////////
    // api
    ////////////////////////////////////////////

    fun loadProject(projectId: Int): LiveData<Project> {
        return liveData(io) {
            // load data from database
            val project = RoomDB.Project.get(projectId)
            // return if no project found
            if (project == null) {
                // When no project is found nothing is emitted, so observers are never called and
                // the fields keep their values.
                return@liveData
            }
            // otherwise set loaded values
            nameOfBatch = project.name
            noteOfBatch = project.notes

            // return project
            emit(project)
        }
    }

    fun onFinishClicked(projectId: Int): LiveData<Resource<Unit>> {
        // Whatever the fields hold at this moment is saved, and this method does not check
        // isInputValid itself.
        return liveData(io) {
            // save name and notes to database project
            RoomDB.Project.updateProjectNameAndNotes(projectId, nameOfBatch, noteOfBatch)
            // return success
            emit(Resource.success(Unit))
        }
    }

}
