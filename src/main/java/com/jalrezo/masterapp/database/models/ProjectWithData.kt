package com.jalrezo.masterapp.database.models

/**
 * Project with its readings; originalGravity suits fermentedValue's ogBatchData argument.
 */
data class ProjectWithData(
	val project: Project,
	val data: List<ProjectData>,
	val originalGravity: ProjectData?,
	val finalGravity: ProjectData?
)
