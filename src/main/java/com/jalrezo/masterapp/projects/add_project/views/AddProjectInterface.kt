/*
 * Receives a cancel or the new project's id from the add-project screen.
 */
package com.jalrezo.masterapp.projects.add_project.views

interface AddProjectInterface {
    fun onCancelled()
    fun onCreatedBatch(projectId: Int)
}
