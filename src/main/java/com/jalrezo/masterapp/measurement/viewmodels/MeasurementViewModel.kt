/*
 * Holds the data-bound state of a measurement screen and saves the last measurement into a Room
 * project. onSaveClicked decides whether one project can take the save directly and, if so, hands
 * off to saveData. saveData builds a ProjectData row from temperatureToSave, rawValueToSave,
 * bleDevice and lastMeasureType, so these must be set before saving. Results and signals both come
 * back as Resource values, with PickProjectError, StartAnotherMeasurement and ShowRating carried
 * as error throwables. Both LiveData builders run on the io context.
 */
package com.jalrezo.masterapp.measurement.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jalrezo.masterapp.base.Resource
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.BLEDevice
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import java.util.Date

class MeasurementViewModel : BaseViewModel() {

    var LOG_TAG = "MeasurementViewModelTag"

    var initialScanning = ObservableBoolean(false)
    var measureScanning = ObservableBoolean(false)

    var bleDevice: BLEDevice? = null

    var showingValuesOutOfRange = false
    var showingTemperatureOutOfRange = false
    var userTriggeredScan = false
    var alreadyTriedToConnectOnce = false

    // MARK:  UI
    var showInitialHomeScreenView = ObservableBoolean(true)

    var measuring = ObservableBoolean(false)

    var measureResultsAvailable = ObservableBoolean(false)

    var showSaveToBatchAndRestartSection = ObservableBoolean(false)

    var measurementResultTemperature = ObservableField("--")

    var measurementResultTemperatureUnit = ObservableField("°C")

    var measurementResultUnitFirstLine = ObservableField("--")

    var measurementResultUnitSecondLine = ObservableField("--")

    var measurementResultValue = ObservableField("--")

    var restartButtonText = ObservableField("")

    var isOneLineUnit = ObservableBoolean(true)

    var deviceReady = ObservableBoolean(false)

    var lastMeasureType = MeasureType.none

    var deviceIsInBlMode = ObservableBoolean(false)

    var temperatureToSave: Double? = null
    var rawValueToSave: Double? = null

    var moreButtonActive = ObservableBoolean(false)

    /**
     * Does nothing when no device is set.
     */
    fun getLedIntensity() {
        bleDevice?.getLedIntensity()
    }

    // MARK: Database handling
    fun onSaveClicked(): LiveData<Resource<Project>> = liveData<Resource<Project>>(io) {
        RoomDB.Project.numberOfProjects().let {
            // Saving directly is only possible when exactly one project exists
            if (it.toInt() == 1) {
                RoomDB.Project.readAll().firstOrNull()?.let {
                    // A project whose type is still none accepts any measurement; otherwise its
                    // type must equal lastMeasureType.
                    if (it.measureType == MeasureType.none || it.measureType == lastMeasureType) {
                        // The return skips the error below, so observers get only saveData's
                        // emissions.
                        emitSource(saveData(it.id))
                        return@liveData
                    }
                }
            }
        }
        // Reached when there are zero or several projects, readAll is empty, or the measure types
        // differ.
        emit(Resource.error(PickProjectError()))
    }

    fun saveData(projectId: Int): LiveData<Resource<Project>> = liveData<Resource<Project>>(io) {
        // Here, and when either value is null, the LiveData ends without emitting anything.
        if (projectId == 0) return@liveData
        val temperature = temperatureToSave ?: return@liveData
        val rawValue = rawValueToSave ?: return@liveData
        // A NaN reading, for example from an unfinished measurement, yields
        // StartAnotherMeasurement instead of a stored row.
        if (temperature.isNaN() || rawValue.isNaN()) {
            emit(Resource.error(StartAnotherMeasurement()))
            return@liveData
        }
        // The same timestamp goes into the row and the project update so both agree.
        val time = Date().time
        val id = RoomDB.ProjectData.insert(
            ProjectData(
                0,
                projectId,
                temperature,
                rawValue,
                time,
                true,
                deviceType = bleDevice?.type?.type ?: BluetoothDeviceType.NONE.type
            )
        )
        // The new row id is linked to the project before its measure type is set to
        // lastMeasureType.
        RoomDB.Project.updateProjectData(projectId, id.toInt(), time)
        RoomDB.Project.updateMeasureType(projectId, lastMeasureType)
        RoomDB.Project.get(projectId)?.also {
            emit(Resource.success(data = it))
        }

        // ShowRating arrives as an error after the success emission, so observers must check the
        // throwable type.
        RoomDB.ProjectData.numberOfProjectDatas().toInt().let {
            if (it != 0 && it % 1 == 0) {
                emit(Resource.error(ShowRating()))
            }
        }
    }
}
