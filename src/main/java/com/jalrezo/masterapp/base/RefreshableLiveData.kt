package com.jalrezo.masterapp.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Class to create a refreshable LiveData that updates as soon as the parent LiveData is invoked
 *
 * @param source LiveData object that is loaded from database and should be observed
 */
class RefreshableLiveData<T>(private val source: () -> LiveData<T>) : MediatorLiveData<T>() {

    /**
     * source is called once here and again on every refresh, so each call should return a fresh
     * query.
     */
    private var liveData = source()

    init {
        addSource(liveData, ::observer)
    }

    /**
     * Observes the changes made on the parent LiveData and passes the data on
     *
     * @param data Value emitted by the parent LiveData
     */
    private fun observer(data: T) {
        value = data
    }

    /**
     * Reloads the LiveData from the source
     */
    fun refresh() {
        // The old source is detached first so its later emissions cannot overwrite values from the
        // new one.
        removeSource(liveData)
        liveData = source()
        addSource(liveData, ::observer)
    }
}
