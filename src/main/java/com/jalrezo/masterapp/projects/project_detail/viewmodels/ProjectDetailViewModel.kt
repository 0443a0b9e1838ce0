/*
 * Backs a project detail screen, where a project id in currentProjectId drives a chain of
 * switchMap loads from Room: the project, its active data rows, and the rows picked as original
 * and final gravity. The two fetch methods copy their picks into originalGravityBatchData and
 * finalGravityBatchData, which handleFermentation combines through two MediatorLiveData into flags
 * about whether fermentation can be computed. handleFermentationUI then reads those current values
 * synchronously and fills the bound text fields. The update methods write the new gravity choice
 * to the database and call reload, which reposts the id so the whole chain runs again.
 */
package com.jalrezo.masterapp.projects.project_detail.viewmodels

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.models.MeasureResults
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.fermentation.attenuation.Attenuation
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.fermentation.models.stringify
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class ProjectDetailViewModel : BaseViewModel() {

    /**
     * Starts at 1, so the chain has an id before any reload. Each post makes currentProject, and
     * everything switchMapped from it, run again.
     */
    val currentProjectId: MutableLiveData<Int> = MutableLiveData(1)
    /**
     * Filled as a side effect of fetchOriginalGravityBatchData rather than by an observer. It is a
     * source of canCalculateFermentation and is read directly in handleFermentationUI, as is the
     * final gravity field below.
     */
    val originalGravityBatchData: MutableLiveData<ProjectData> = MutableLiveData()
    val finalGravityBatchData: MutableLiveData<ProjectData> = MutableLiveData()

    var notes: ObservableField<String> = ObservableField("")
    var dataForGraphNotValid: ObservableBoolean = ObservableBoolean(false)
    /**
     * Set by getFermentationABV when the calculation result carries an exception, and cleared only
     * by reload.
     */
    var fermentationError: Throwable? = null
    var isFermentationUnit: ObservableBoolean = ObservableBoolean(false)
    var hasOriginalGravityBatchData: ObservableBoolean = ObservableBoolean(false)
    var originalGravityText: ObservableField<String> = ObservableField("")
    var gravityUnitText: ObservableField<String> = ObservableField("")
    var finalGravityText: ObservableField<String> = ObservableField("")
    var abvText: ObservableField<String> = ObservableField("")
    var attenuationText: ObservableField<String> = ObservableField("")
    var deviceTypeText: ObservableField<String> = ObservableField("")
    var isSg2020: ObservableBoolean = ObservableBoolean(false)

    var temperatureGraphChecked: ObservableBoolean = ObservableBoolean(false)

    var abvGraphChecked: ObservableBoolean = ObservableBoolean(false)

    /**
     * Clears the error and the graph flag, and nulls the final gravity mirror, so
     * canCalculateFermentation turns false until the fetch posts again. postValue lets the update
     * coroutines on io call this method.
     */
    fun reload(projectId: Int) {
        fermentationError = null
        dataForGraphNotValid.set(false)
        finalGravityBatchData.postValue(null)
        currentProjectId.postValue(projectId)
    }

    /**
     * Looks up the app's current unit for the given measure type, not the unit stored in the
     * project's rows.
     */
    fun fermentationSetup(measureType: MeasureType) {
        val measurementUnit = MeasureUnitsFactory.getCurrentMeasurementUnit(measureType)
        isFermentationUnit.set(measurementUnit.supportsFermentation)
    }

    /**
     * Each new id swaps in a fresh Room-backed LiveData from loadProject, and the previous source
     * is dropped.
     */
    val currentProject = currentProjectId.switchMap {
        loadProject(it)
    }

    /**
     * When the project or its id is null, the lambda returns null. The result then has no source,
     * so the last list stays as its value.
     */
    val activeProjectDatas = currentProject.switchMap {
        it?.id?.let { it1 ->
            loadActiveProjectDatas(it1)
        }
    }

    /**
     * Only supported when original gravity & final gravity are available
     */
    val canCalculateFermentation: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Only supported when original gravity & final gravity are available and graph data is present
     */
    val projectDataFermentation: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * emitSource forwards the Room live query, so later database edits to the project re-emit
     * without a reload.
     */
    fun loadProject(projectId: Int) = liveData(io) {
        val projectLive = RoomDB.Project.getLive(projectId)
        emitSource(projectLive)
    }

    private fun loadActiveProjectDatas(projectId: Int) = liveData(io) {
        val projectDataList = RoomDB.ProjectData.getAllActiveOfProjectLive(projectId)
        emitSource(projectDataList)
    }

    /**
     * Each call builds a new LiveData, and its block runs only while something observes it. A null
     * project only clears the mirror. An unsupported unit emits null and does not touch the mirror
     * or hasOriginalGravityBatchData.
     */
    fun fetchOriginalGravityBatchData() = currentProject.switchMap {
        liveData(io) {
            if (it == null) {
                originalGravityBatchData.postValue(null)
                return@liveData
            }

            val projectDataUnit = MeasureUnitsFactory.getCurrentMeasurementUnit(it.measureType)
            if (!projectDataUnit.supportsFermentation) {
                //calculation not possible
                emit(null)
                return@liveData
            }

            // When the lookup returns null, the emitted value and the mirror are null and the flag
            // turns false.
            val ogBatchData = RoomDB.ProjectData.getActive(it.originalGravityDataId)
            emit(ogBatchData)
            hasOriginalGravityBatchData.set(ogBatchData != null)
            originalGravityBatchData.postValue(ogBatchData)
        }
    }

    fun fetchFinalGravityBatchData() = currentProject.switchMap {
        liveData(io) {
            if (it == null) {
                finalGravityBatchData.postValue(null)
                return@liveData
            }

            val projectDataUnit = MeasureUnitsFactory.getCurrentMeasurementUnit(it.measureType)
            if (!projectDataUnit.supportsFermentation) {
                //calculation not possible
                emit(null)
                return@liveData
            }

            var finalGravityProjectData: ProjectData? = null

            val projectDatas = RoomDB.ProjectData.getAllActiveOfProject(it.id)
            // Takes the highest id as the most recent row, to compare against
            // originalGravityDataId. For example, with an original gravity id of 5 and active rows
            // 3, 5 and 8, row 8 is picked. With only rows 3 and 5 there is no pick.
            val lastData = projectDatas.maxByOrNull { projectData -> projectData.id }

            // An id of 0 or less means no final gravity is chosen yet. updateOriginalGravity
            // writes 0 to clear the choice.
            if (it.finalGravityDataId <= 0) {
                // no final gravity chosen yet: use the latest data if it is newer than the original gravity data
                if (lastData != null && lastData.id > it.originalGravityDataId) {
                    finalGravityProjectData = lastData
                    Log.d("RecordItem", "settings finalgravity batch")
                }
            } else {
                // A stored id whose lookup returns null falls back to the same rule of the latest
                // row newer than the original gravity.
                val recentFinalGravityProjectData = RoomDB.ProjectData.getActive(it.finalGravityDataId)
                finalGravityProjectData = recentFinalGravityProjectData

                if (finalGravityProjectData == null && lastData != null && lastData.id > it.originalGravityDataId) {
                    finalGravityProjectData = lastData
                    Log.d("RecordItem", "settings finalgravity batch")
                }
            }

            emit(finalGravityProjectData)
            // Emits the row and mirrors it, and the mirror feeds canCalculateFermentation.
            finalGravityBatchData.postValue(finalGravityProjectData)
        }
    }

    /**
     * Call this once. addSource on a source that is already added with a different observer throws
     * IllegalArgumentException, and each call here creates new lambdas. Each lambda reads the
     * other source's current value, so whichever changes last decides the result. For example,
     * with original gravity set and final gravity null the flag is false, and once final gravity
     * posts a row it turns true.
     */
    fun handleFermentation() {
        projectDataFermentation.addSource(canCalculateFermentation) {
            projectDataFermentation.value = activeProjectDatas.value?.isNotEmpty() == true && it == true
        }
        projectDataFermentation.addSource(activeProjectDatas) {
            projectDataFermentation.value = canCalculateFermentation.value == true && it.isNotEmpty()
        }
        canCalculateFermentation.addSource(originalGravityBatchData) {
            canCalculateFermentation.value = finalGravityBatchData.value != null && it != null
        }
        canCalculateFermentation.addSource(finalGravityBatchData) {
            canCalculateFermentation.value = originalGravityBatchData.value != null && it != null
        }
    }

    /**
     * Reads LiveData values synchronously, so results reflect only what has already been
     * delivered. When Let.check yields null, which feeds the ?: branch, both ABV and attenuation
     * show the placeholder.
     */
    fun handleFermentationUI(context: Context) {
        Let.check(originalGravityBatchData.value, finalGravityBatchData.value) { og, fg ->
            val abv = getFermentationABV(og, fg)
            val attenuation = getFermentationAttenuation(og, fg)

            abvText.set(abv)
            attenuationText.set(attenuation)
        } ?: run {
            abvText.set(UnitEnum.NO_VALID_VALUE_PLACEHOLDER)
            attenuationText.set(UnitEnum.NO_VALID_VALUE_PLACEHOLDER)
        }

        originalGravityBatchData.value?.let { projectData ->
            val measurementUnit = MeasureUnitsFactory.getMeasurementUnit(projectData)
            // Uses the project's wort correction factor, or the value from shared preferences when
            // the project has none.
            val originalGravity = measurementUnit.getValueStringified(wortCorrectionFactor = currentProject.value?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor)
            originalGravityText.set(originalGravity)
            gravityUnitText.set(measurementUnit.readableUnit(context))
            // Decides sg2020 by comparing the readable unit text with the resource short name,
            // both taken from the same context.
            isSg2020.set(gravityUnitText.get() == context.getString(R.string.measurement_units_sg_2020_short_name))
        } ?: run {
            originalGravityText.set("")
            gravityUnitText.set("")
            isSg2020.set(false)
        }

        finalGravityBatchData.value?.let { projectData ->
            val measurementUnit = MeasureUnitsFactory.getMeasurementUnit(projectData)

            val finalGravity = projectData.fermentedValue(originalGravityBatchData.value, currentProject.value)
            finalGravityText.set(finalGravity)
            // When a final gravity row exists, its unit text overwrites the one set from the
            // original gravity row.
            gravityUnitText.set(measurementUnit.readableUnit(context))
        } ?: run {
            finalGravityText.set("")
        }

        // Without an explicit final gravity id, the text is blanked even when the fetch picked a
        // fallback row. ABV and attenuation above still use that fallback row.
        if ((currentProject.value?.finalGravityDataId ?: 0) <= 0) {
            finalGravityText.set("")
        }

        notifyChange()
    }

    /**
     * Picks the fermentation method from both rows' units and the project's setting. It records
     * any failure in fermentationError, then formats the result for the locale. The wort factor
     * passed here may be null, since there is no shared-preference fallback.
     */
    fun getFermentationABV(og: ProjectData, fg: ProjectData, locale: Locale = Locale.getDefault()): String {
        val unitOG = MeasureUnitsFactory.getMeasurementUnit(og)
        val unitFG = MeasureUnitsFactory.getMeasurementUnit(fg)

        val gravity = FermentationMethodsFactory.getCurrentMethod(unitOG, unitFG, currentProject.value?.fermentationMethod).calculate(
            wortCorrectionFactor = currentProject.value?.wortCorrectionFactor
        )

        gravity.exceptionOrNull()?.let {
            fermentationError = it
        }

        return gravity.stringify(locale)
    }

    private fun getFermentationAttenuation(originalGravityBatchData: ProjectData, finalGravityBatchData: ProjectData): String {
        // Only the original gravity row's device type picks the path: SMARTREF1 goes through
        // refractive index, and every other type goes through density.
        val gravityPair = if (originalGravityBatchData.deviceType == BluetoothDeviceType.SMARTREF1.type) {
            getGravitiesByRefractiveIndex(originalGravityBatchData, finalGravityBatchData)
        } else {
            getGravitiesByDensity(originalGravityBatchData, finalGravityBatchData)
        }

        return Attenuation.getAttenuationStringified(gravityPair.first, gravityPair.second)
    }

    private fun getGravitiesByRefractiveIndex(originalGravityBatchData: ProjectData, finalGravityBatchData: ProjectData): Pair<Double, Double> {
        // Calculate original gravity and final gravity in PLATO.

        val unitOG = MeasureUnitsFactory.getMeasurementUnit(originalGravityBatchData)
        val unitFG = MeasureUnitsFactory.getMeasurementUnit(finalGravityBatchData)

        // Returns a pair of NaN values when either unit lacks fermentation or wort correction
        // support.
        if (!unitOG.supportsFermentation || !unitFG.supportsFermentation || !unitOG.supportsWortCorrection || !unitFG.supportsWortCorrection)
            return Pair(Double.NaN, Double.NaN)

        val correctionFactor = currentProject.value?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

        val correctedBRIX = unitOG.calculate(correctionFactor)
        val correctedFG = unitFG.calculate(correctionFactor)

        // Only sg2020BeerByND values are converted to Plato. Any other unit's calculate result is
        // used as it is.
        val initialGravity = if (unitOG.unit == UnitEnum.sg2020BeerByND) {
            CalculatorWrapper.specificGravityToPlato(correctedBRIX)
        } else correctedBRIX
        val actualGravity = if (unitFG.unit == UnitEnum.sg2020BeerByND) {
            CalculatorWrapper.specificGravityToPlato(correctedFG)
        } else correctedFG

        // Calculate apparent final gravity with specific fermentation method
        val apparentFinalGravity: Double = FermentationMethodsFactory.getCurrentMethod(unitOG, unitFG, currentProject.value?.fermentationMethod).calculateApparentFinalGravityPlato(
            correctedOg = initialGravity,
            uncorrectedFg = actualGravity * correctionFactor,
            wortCorrectionFactor = correctionFactor
        )

        return Pair(initialGravity, apparentFinalGravity)
    }

    private fun getGravitiesByDensity(originalGravityBatchData: ProjectData, finalGravityBatchData: ProjectData): Pair<Double, Double> {
        // Calculate og and fg in PLATO.
        val initialGravity = originalGravityBatchData.let {
            var gravity = MeasureResults.extract(it.density, it.temperature)

            it.manualValue?.let { manualGravity ->
                it.manualUnit?.let { unit ->
                    gravity =
                        if (unit != UnitEnum.plato.configName) CalculatorWrapper.specificGravityToPlato(
                            manualGravity
                        )
                        else manualGravity
                }
            }

            return@let gravity
        }

        // Applies the same override rules to the final gravity row. No apparent-gravity method is
        // applied on this path.
        val actualGravity = finalGravityBatchData.let {
            var gravity = MeasureResults.extract(it.density, it.temperature)

            it.manualValue?.let { manualGravity ->
                it.manualUnit?.let { unit ->
                    gravity =
                        if (unit != UnitEnum.plato.configName) CalculatorWrapper.specificGravityToPlato(
                            manualGravity
                        )
                        else manualGravity
                }
            }

            return@let gravity
        }

        return Pair(initialGravity, actualGravity)
    }

    fun deleteProject(projectId: Int) {
        // Not in viewModelScope: the screen closes at once, and clearing this ViewModel would cancel the delete.
        GlobalScope.launch {
            // Deletes the project's data rows before the project row itself.
            RoomDB.ProjectData.deleteAllOfProject(projectId)
            RoomDB.Project.delete(projectId)
        }
    }

    /**
     * Does nothing if the chosen row is missing. When the new original gravity id is at or above
     * the current final gravity id, the final gravity is reset to 0. For example, with a final
     * gravity id of 7, choosing 9 resets it and choosing 4 keeps it. With no final gravity set
     * (0), any choice writes 0 again. The comparison uses the cached project value.
     */
    fun updateOriginalGravity(projectId: Int, chosenId: Int) {
        viewModelScope.launch(io) {
            val newGravityData = RoomDB.ProjectData.get(chosenId) ?: return@launch
            RoomDB.Project.updateOriginalGravityProjectDataId(projectId, newGravityData.id)

            if (newGravityData.id >= (currentProject.value?.finalGravityDataId ?: 0)) {
                finalGravityBatchData.postValue(null)
                RoomDB.Project.updateFinalGravityProjectDataId(projectId, 0)
            }

            // Reposts the id so the project, the data rows and both gravity fetches load again.
            reload(projectId)
        }
    }

    /**
     * Does nothing if the chosen row is missing. Unlike updateOriginalGravity, it does not compare
     * the new id with the original gravity id.
     */
    fun updateFinalGravity(projectId: Int, chosenId: Int) {
        viewModelScope.launch(io) {
            val newGravityData = RoomDB.ProjectData.get(chosenId) ?: return@launch
            RoomDB.Project.updateFinalGravityProjectDataId(projectId, newGravityData.id)

            reload(projectId)
        }
    }

}
