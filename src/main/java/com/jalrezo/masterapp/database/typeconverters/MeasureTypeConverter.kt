/*
 * Room converters storing MeasureType as its constant name and reading it back; neither direction
 * accepts null.
 */
package com.jalrezo.masterapp.database.typeconverters

import androidx.room.TypeConverter
import com.jalrezo.masterapp.enums.MeasureType

class MeasureTypeConverter {
    @TypeConverter
    fun toMeasureType(value: String) = enumValueOf<MeasureType>(value)

    @TypeConverter
    fun fromMeasureType(value: MeasureType) = value.name
}
