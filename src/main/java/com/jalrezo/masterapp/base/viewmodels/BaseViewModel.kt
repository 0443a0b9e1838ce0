package com.jalrezo.masterapp.base.viewmodels

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.utils.DateUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Base view model class
 */
abstract class BaseViewModel : ViewModel(), Observable {

    /**
     * The context keeps viewModelScope's job, so work started with it runs on the IO dispatcher
     * and stops when the ViewModel is cleared.
     */
    protected val io: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.IO

    /**
     * Used to register callbacks to the LiveData objects
     */
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Notify the change to all view classes
     */
    @Suppress("unused")
    fun notifyChange() {
        // Field id 0 tells data binding that all properties changed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notify the change of a specific property to all view classes
     *
     * @param fieldId ID of the property that got changed
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    /**
     * Builds a text of all stored errors followed by all stored log entries
     */
    fun readLogFileText(): LiveData<String> {
        // The text is read once and emitted once. Entries stored later do not update this
        // LiveData.
        return liveData(io) {
            val list = RoomDB.Log.readAll()
            val errorList = RoomDB.Error.getAll()
            var text = ""
            for (e in errorList) {
                // The extra "\n" before the separator leaves a blank line after each error. For
                // example, one error and one log give "Error: …", a blank line, then the log line
                // and another blank line.
                text += "Error: ${e.error} on ${DateUtil.getLongDate(e.date)}\n" + System.lineSeparator()
            }
            for (e in list) {
                text += "${DateUtil.getLongDateAndTime(e.date)}: ${e.text}" + System.lineSeparator() + System.lineSeparator()
            }
            emit(text)
        }
    }
}
