/*
 * Room query result pairing one project_data row with the Project whose id matches its project_id.
 */
package com.jalrezo.masterapp.database.models

import androidx.room.Embedded
import androidx.room.Relation

data class ProjectDataWithProject(
    @Embedded
    val projectData: ProjectData,
    @Relation(parentColumn = "project_id", entityColumn = "id")
    val project: Project
)
