package com.jalrezo.masterapp.database.models

import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType

/**
 * id defaults to 0 rather than null, and the last two fields default to null.
 */
data class Project(
        var id: Int = 0,
        var name: String,
        var date: Long,
        var lastProjectDataId: Int,
        var notes: String?,
        var originalGravityDataId: Int,
        var finalGravityDataId: Int,
        var measureType: MeasureType,
        var wortCorrectionFactor: Double? = null,
        var fermentationMethod: FermentationEnum? = null,
)
