/*
 * Turns one ProjectWithData into observable text fields for a row in the project list; they show
 * "N/A" or empty until setup runs. setup sets the name and a unit taken from the project's measure
 * type, then fills the value, unit and date from the newest active measurement. When such a
 * measurement exists, its own unit replaces the one set from the project type. Otherwise the row
 * shows the no-measurements text and the project's own date.
 */
package com.jalrezo.masterapp.projects.viewmodels

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.viewmodels.BaseItemViewModel
import com.jalrezo.masterapp.database.models.ProjectWithData
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.utils.DateUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

class ProjectsItemViewModel constructor(private val project: ProjectWithData) : BaseItemViewModel() {

    var name = ObservableField("N/A")
    var data = ObservableField("N/A")
    var unit = ObservableField("")
    var date = ObservableField("N/A")
    var dataAvailable = ObservableBoolean(false)

    fun setup(context: Context) {
        val measurementUnit = MeasureUnitsFactory.getCurrentMeasurementUnit(project.project.measureType)
        unit.set(measurementUnit.readableUnit(context))
        name.set(project.project.name)
        getProjectDatas()
    }

    private fun getProjectDatas() {
        // Only active entries count, and sorting newest first makes first() the latest; for
        // example, active entries dated Monday and Wednesday yield Wednesday.
        val sortedDatas = project.data.filter { it.active }.sortedByDescending { it.date }
        if(!sortedDatas.isNullOrEmpty()) {
            dataAvailable.set(true)
            val latestData = sortedDatas.first()
            val dataMeasurementUnit = MeasureUnitsFactory.getMeasurementUnit(latestData)
            val dataString = dataMeasurementUnit.getValueStringified(
                wortCorrectionFactor = project.project.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor
            )
            val unit = dataMeasurementUnit.readableUnit(MasterApp.context)
            data.set(dataString)
            this.unit.set(unit)
            date.set(DateUtil.getShortDate(latestData.date))
        }
        else {
            dataAvailable.set(false)
            data.set(MasterApp.context.getString(R.string.no_measurements))
            // With no active measurements, the date falls back to the project's date.
            date.set(DateUtil.getShortDate(project.project.date))
        }
    }
}
