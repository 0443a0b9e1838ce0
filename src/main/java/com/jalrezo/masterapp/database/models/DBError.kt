package com.jalrezo.masterapp.database.models

class DBError {
    var error: String

    var date: Long
    var id: Int? = null

    /**
     * Without an id argument, id stays null.
     */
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
