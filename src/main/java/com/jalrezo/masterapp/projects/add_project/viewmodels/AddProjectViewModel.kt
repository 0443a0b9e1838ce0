/*
 * Holds the add-project form state bound through data binding and turns a create request into a
 * stored Project. onCreateClicked builds the record from the current fields and the given measure
 * type, inserts it through RoomDB in viewModelScope on io, and posts the returned id to
 * createProject for the fragment to observe.
 */
package com.jalrezo.masterapp.projects.add_project.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.custom_views.views.CustomSegmentControlInterface
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import java.util.Date
import kotlinx.coroutines.launch

class AddProjectViewModel : BaseViewModel() {

    var batchName = ObservableField("")
    var notes = ObservableField("")
    var showDeviceSegmentedControl = ObservableBoolean(true)

    // Posts the id of the newly inserted project
    val createProject = MutableLiveData<Int>()
    /**
     * These are the choices the segmented control offers; defaultItem starts on densitymeter to
     * match.
     */
    val customSegments: List<CustomSegmentControlInterface> =
        listOf(MeasureType.densitymeter, MeasureType.refractometer)
    val defaultItem = ObservableField(MeasureType.densitymeter)

    fun onCreateClicked(measureType: MeasureType) {
        val batchName = batchName.get()
        // A null batch name skips the insert, so createProject never fires; an empty string still
        // goes through.
        if (batchName != null) {
            // Blank notes are stored as null, so empty text and absent notes look the same.
            val notes = if (notes.get().isNullOrEmpty()) {
                null
            } else {
                notes.get()
            }

            val project = Project(
                0,
                batchName,
                Date().time,
                0,
                notes,
                0,
                0,
                measureType,
            )
            // The insert runs off the main thread, which is why the id is sent with postValue
            // rather than setValue.
            viewModelScope.launch(io) {
                val projectId = RoomDB.Project.insert(project)
                createProject.postValue(projectId.toInt())
            }
        }
    }
}
