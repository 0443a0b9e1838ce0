/*
 * Lets Room store a nullable FermentationEnum as its constant name and rebuild it with valueOf,
 * passing null through unchanged in both directions.
 */
package com.jalrezo.masterapp.database.typeconverters

import androidx.room.TypeConverter
import com.jalrezo.masterapp.enums.FermentationEnum

class FermentationEnumConverter {
    @TypeConverter
    fun toFermentationEnum(value: String?): FermentationEnum? =
        value?.let { FermentationEnum.valueOf(it) }

    @TypeConverter
    fun fromFermentationEnum(value: FermentationEnum?): String? = value?.name
}
