package com.jalrezo.masterapp.database.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.jalrezo.masterapp.utils.DateUtil

@Entity(tableName = "logEvent")
data class Log(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var text: String,
    var date: Long
) {

    /**
     * id is null when only text and date are given.
     */
    @Ignore
    constructor (text: String, date: Long) : this(null, text, date)

    /**
     * Date and text in one line
     * [DateUtil] is used
     * @return [String] formatted name
     */
    fun getFormatted(): String {
        // The result is the DateUtil long date, then ": ", then the text.
        return DateUtil.getLongDate(date) + ": " + text
    }
}
