/*
 * Room entity stored in the "error" table, pairing an error text with a Long date.
 */
package com.jalrezo.masterapp.database.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "error")
class DBError {
    var error: String

    var date: Long
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    @Ignore
    constructor(error: String, date: Long) {
        this.error = error
        this.date = date
    }

    constructor(id: Int?, error: String, date: Long) {
        this.id = id
        this.error = error
        this.date = date
    }
}
