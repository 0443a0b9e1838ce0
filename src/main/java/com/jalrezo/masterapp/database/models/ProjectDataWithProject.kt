package com.jalrezo.masterapp.database.models

/**
 * Pairs one reading with a project, e.g. for fermentedValue's project argument.
 */
data class ProjectDataWithProject(
    val projectData: ProjectData,
    val project: Project
)
