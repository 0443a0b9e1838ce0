/*
 * Helpers turn stored key names into UnitEnum entries, with unknown names becoming none, and order
 * units by lowercase display text without degree signs.
 */
package com.jalrezo.masterapp.enums

import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory

fun List<String>.toUnitEnums(): List<UnitEnum> =
    map { UnitEnum.ofConfigName(configName = it) }

fun List<UnitEnum>.sortByFullText(): List<UnitEnum> = sortedBy {
    MeasureUnitsFactory.getMeasurementUnit(
        unit = it
    ).fullMeasurementUnitText(context = MasterApp.context).lowercase().replace("°", "")
}
