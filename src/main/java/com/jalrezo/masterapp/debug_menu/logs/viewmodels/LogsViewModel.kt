/*
 * Exposes the stored logs as LiveData backed by the live Room query RoomDB.Log.readAllLive, and
 * deletes every stored log from a coroutine in viewModelScope.
 */
package com.jalrezo.masterapp.debug_menu.logs.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.database.models.Log
import com.jalrezo.masterapp.database.utils.RoomDB

import kotlinx.coroutines.launch

class LogsViewModel : BaseViewModel() {

    val logs: LiveData<List<Log>> = liveData(io) {
        RoomDB.Log.readAllLive().let {
            android.util.Log.v(Constants.ClLog.LOGS, "all logs: $it")
            // emitSource forwards every later value of the live query, not only the first one.
            emitSource(it)
        }
    }

    fun deleteLogs() {
        viewModelScope.launch(io) {
            RoomDB.Log.deleteAll()
        }
    }
}
