/*
 * Room entity for one recorded entry of a project: temperature, density, timestamp, active flag,
 * optional manual value and unit, and a device type code. Helpers map stored codes to enums, and
 * fermentedValue formats the entry through the unit MeasureUnitsFactory picks for it, using an
 * original-gravity entry and project settings when given.
 */
package com.jalrezo.masterapp.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.utils.SharedPreferencesUtil

/**
 * Stored in table project_data; an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "project_data")
data class ProjectData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "project_id")
    var projectId: Int = 0,
    var temperature: Double = 0.0,
    var density: Double = 0.0,
    var date: Long,
    var active: Boolean,
    var manualValue: Double? = null,
    var manualUnit: String? = null,
    var deviceType: Int = 0
) {

    fun getManualUnitType(): UnitEnum? = manualUnit?.let { UnitEnum.ofConfigName(it) }

    fun getBluetoothDeviceType(): BluetoothDeviceType {
        // An unrecognised code, for which valueOf gives null, falls back to NONE.
        return BluetoothDeviceType.valueOf(deviceType) ?: BluetoothDeviceType.NONE
    }

    fun fermentedValue(
        ogBatchData: ProjectData?,
        project: Project?,
    ): String =

        MeasureUnitsFactory.getMeasurementUnit(this).let { selfMeasurementUnit ->
            if (selfMeasurementUnit.supportsWortCorrection && ogBatchData != null) {
                val initialGravityMeasurementUnit =
                    MeasureUnitsFactory.getMeasurementUnit(ogBatchData)

                // The original gravity unit only applies to measurements taken after it
                selfMeasurementUnit.getValueFermentedStringified(
                    og = if (date > ogBatchData.date) {
                        // Example: an entry dated 2000 against an original-gravity entry dated
                        // 1000 gets its unit; equal dates give null.
                        initialGravityMeasurementUnit
                    } else {
                        null
                    },
                    refractometerFermentationMethod = project?.fermentationMethod,
                    wortCorrectionFactor = project?.wortCorrectionFactor
                )
            } else {
                // The project's factor wins, falling back to the stored preference when the
                // project or its factor is null.
                val correctionFactor =
                    project?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor
                selfMeasurementUnit.getValueStringified(wortCorrectionFactor = correctionFactor)
            }
        }
}
