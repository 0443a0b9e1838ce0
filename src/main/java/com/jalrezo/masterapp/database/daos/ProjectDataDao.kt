/*
 * Room access to project_data rows, each tied to a project through project_id and hidden or shown
 * by an active flag. Most reads keep only active = 1, while getAll, get and getWithProject see
 * every row. Rows can be moved to another project or deleted per project.
 */
package com.jalrezo.masterapp.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.models.ProjectDataWithProject

@Dao
interface ProjectDataDao {
    @Query("SELECT * FROM project_data")
    suspend fun getAll(): List<ProjectData>

    /**
     * This uses the same filter as getAllActiveOfProjectLive, with each row's project loaded in
     * one transaction.
     */
    @Transaction
    @Query("SELECT * FROM project_data WHERE project_id = :projectId AND active = 1")
    fun getAllActiveOfProjectLiveWithProject(projectId: Int): LiveData<List<ProjectDataWithProject>>

    @Query("SELECT * FROM project_data WHERE active = 1")
    suspend fun getAllActive(): List<ProjectData>

    @Query("SELECT * FROM project_data WHERE project_id = :projectId AND active = 1")
    fun getAllActiveOfProjectLive(projectId: Int): LiveData<List<ProjectData>>

    @Query("SELECT * FROM project_data WHERE project_id = :projectId AND active = 1")
    suspend fun getAllActiveOfProject(projectId: Int): List<ProjectData>

    /**
     * Room stores the Boolean as 1 or 0, which is what the active = 1 filters compare against.
     */
    @Query("UPDATE project_data SET active = :active WHERE id = :id")
    suspend fun updateActive(id: Int, active: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(projects: List<ProjectData>)

    @Insert
    suspend fun insert(projectData: ProjectData): Long

    @Query("DELETE FROM project_data WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM project_data")
    suspend fun deleteAll()

    /**
     * This removes the project's rows whether active or not.
     */
    @Query("DELETE FROM project_data WHERE project_id = :projectId")
    suspend fun deleteAllOfProject(projectId: Int)

    /**
     * This counts every row, inactive ones included.
     */
    @Query("SELECT COUNT(*) FROM project_data")
    suspend fun numberOfProjectDatas(): Long

    /**
     * This returns the row even when inactive, and null only when no row has the id.
     */
    @Query("SELECT * FROM project_data WHERE id = :id LIMIT 1")
    suspend fun get(id: Int): ProjectData?

    @Query("SELECT * FROM project_data WHERE id = :id AND active = 1 LIMIT 1")
    suspend fun getActive(id: Int): ProjectData?

    @Transaction
    @Query("SELECT * FROM project_data WHERE id = :id")
    suspend fun getWithProject(id: Int): ProjectDataWithProject?

    @Query("UPDATE project_data SET project_id = :newProjectId WHERE id = :id")
    suspend fun updateProjectId(id: Int, newProjectId: Int)
}
