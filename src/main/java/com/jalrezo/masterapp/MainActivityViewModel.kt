/*
 * Keeps the main screen's state for data binding and runs database work off the main thread.
 * Counting projects, inserting a project and log upkeep all run on the io context from
 * BaseViewModel. The LiveData variant counts once, and the launched jobs are tied to
 * viewModelScope. Each of the two bindable flags notifies its BR id on every set, so bound layouts
 * re-read it through the matching getter.
 */
package com.jalrezo.masterapp

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import kotlinx.coroutines.launch

class MainActivityViewModel : BaseViewModel() {
    private var showingWarningSheet = false
    /**
     * Starts as densitymeter until a caller sets another type.
     */
    private var selectedDeviceMeasureType = MeasureType.densitymeter

    /**
     * Counts the projects once; the LiveData emits a single value.
     */
    fun getNumberOfProjects(): LiveData<Int> = liveData(io) {
        emit(RoomDB.Project.numberOfProjects().toInt())
    }

    fun insertProject(project: Project) {
        viewModelScope.launch(io) {
            RoomDB.Project.insert(project)
        }
    }

    fun saveCurrentLogsAndDeleteOldLogs() {
        viewModelScope.launch(io) {
            // Both steps run in one coroutine, so current logs are saved before old ones are
            // deleted.
            RoomDB.Log.saveCurrentLogs()
            RoomDB.Log.deleteOldLogs()
        }
    }

    @Bindable
    fun getShowingWarningSheet(): Boolean {
        return showingWarningSheet
    }

    fun setShowingWarningSheet(value: Boolean) {
        showingWarningSheet = value
        // There is no equality check, so setting the same value still notifies the bound views.
        notifyPropertyChanged(BR.showingWarningSheet)
    }

    @Bindable
    fun getSelectedDeviceMeasureType(): MeasureType {
        return selectedDeviceMeasureType
    }

    fun setSelectedDeviceMeasureType(value: MeasureType) {
        selectedDeviceMeasureType = value
        notifyPropertyChanged(BR.selectedDeviceMeasureType)
    }
}
