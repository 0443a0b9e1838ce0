/*
 * Room query result: a Project, all project_data rows whose project_id matches its id, and the
 * rows its original and final gravity ids reference, if any.
 */
package com.jalrezo.masterapp.database.models

import androidx.room.Embedded
import androidx.room.Relation

data class ProjectWithData(
	@Embedded
	val project: Project,
	@Relation(parentColumn = "id", entityColumn = "project_id")
	val data: List<ProjectData>,
	@Relation(parentColumn = "original_gravity_project_data_id", entityColumn = "id")
	val originalGravity: ProjectData?,
	@Relation(parentColumn = "final_gravity_project_data_id", entityColumn = "id")
	val finalGravity: ProjectData?
)
