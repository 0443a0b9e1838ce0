/*
 * Callbacks a host implements to learn how the project edit ended.
 */
package com.jalrezo.masterapp.projects.edit_project.views

interface EditProjectInterface {
    fun onCancel()
    fun onFinish()
    fun onDelete()
}
