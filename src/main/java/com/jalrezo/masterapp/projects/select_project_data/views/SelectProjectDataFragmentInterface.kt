/*
 * Callback that receives the id of the data record the user picked.
 */
package com.jalrezo.masterapp.projects.select_project_data.views

interface SelectProjectDataFragmentInterface {
    fun onProjectDataChosen(id: Int?)
}
