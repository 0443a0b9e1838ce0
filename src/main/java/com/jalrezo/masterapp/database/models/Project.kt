/*
 * Room entity for the "project" table; id defaults to 0, which Room treats as unset and replaces
 * with a generated key on insert. It holds a name, last update date, optional notes, Int ids of
 * related project data entries and a measure type. The wort correction factor and fermentation
 * method are nullable and default to null.
 */
package com.jalrezo.masterapp.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType

@Entity(tableName = "project")
data class Project(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        var name: String,
        @ColumnInfo(name = "last_update_date")
        var date: Long,
        @ColumnInfo(name = "last_project_id")
        var lastProjectDataId: Int,
        var notes: String?,
        @ColumnInfo(name = "original_gravity_project_data_id")
        var originalGravityDataId: Int,
        @ColumnInfo(name = "final_gravity_project_data_id")
        var finalGravityDataId: Int,
        @ColumnInfo(name = "measure_type")
        var measureType: MeasureType,
        @ColumnInfo(name = "wort_correction")
        var wortCorrectionFactor: Double? = null,
        @ColumnInfo(name = "fermentation_method")
        var fermentationMethod: FermentationEnum? = null,
)
