package com.jalrezo.masterapp.projects.all_recordings.viewmodels

/**
 * Interface for communication from the ProjectAllRecordingsItemViewModel
 * to its host.
 *
 */
interface ProjectAllRecordingsItemInterface {
    fun openDetailView(projectDataId: Int)
    /**
     * Both callbacks receive the ProjectData id of the item whose checked state changed.
     */
    fun itemEnabled(id: Int)
    fun itemDisabled(id: Int)
}
