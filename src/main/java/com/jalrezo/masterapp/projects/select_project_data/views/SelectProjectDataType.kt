/*
 * Which gravity reading a record is being selected for.
 */
package com.jalrezo.masterapp.projects.select_project_data.views

enum class SelectProjectDataType {
    originalGravity, finalGravity
}
