/*
 * Callback for the project chooser, which gets either a chosen project id or a cancel.
 */
package com.jalrezo.masterapp.projects.choose_project.views

interface ChooseProjectInterface {
    fun onChosen(projectId: Int)
    fun onCancel()
}
