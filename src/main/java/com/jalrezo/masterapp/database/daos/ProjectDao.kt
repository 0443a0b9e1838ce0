/*
 * Room access to project rows, loaded as plain Project or as ProjectWithData with related rows,
 * either once through suspend calls or as LiveData that re-emits on table changes. Most writes
 * patch one or two columns of a single project by id. These include pointers to project data rows:
 * the latest, the original-gravity one and the final-gravity one.
 */
package com.jalrezo.masterapp.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectWithData
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType

@Dao
interface ProjectDao {
    @Query("SELECT * FROM project")
    suspend fun getAll(): List<Project>

    @Transaction
    @Query("SELECT * FROM project")
    suspend fun getAllWithData(): List<ProjectWithData>

    @Query("SELECT * FROM project")
    fun getAllLive(): LiveData<List<Project>>

    @Transaction
    @Query("SELECT * FROM project")
    fun getAllWithDataLive(): LiveData<List<ProjectWithData>>

    /**
     * This emits null while no row has the id, for example after delete.
     */
    @Query("SELECT * FROM project WHERE id = :id")
    fun getLive(id: Int): LiveData<Project?>

    @Transaction
    @Query("SELECT * FROM project WHERE id = :id")
    fun getWithDataLive(id: Int): LiveData<ProjectWithData>

    @Query("SELECT * FROM project WHERE id = :id")
    suspend fun get(id: Int): Project?

    @Transaction
    @Query("SELECT * FROM project WHERE id = :id")
    suspend fun getWithData(id: Int): ProjectWithData?

    @Query("UPDATE project SET fermentation_method = :fermentationMethod WHERE id = :id")
    suspend fun updateFermentationMethod(id: Int, fermentationMethod: FermentationEnum?)

    @Query("UPDATE project SET measure_type = :measureType WHERE id = :id")
    suspend fun updateMeasureType(id: Int, measureType: MeasureType)

    /**
     * The pointer and the timestamp change in one statement. updateLastProjectId sets only the
     * pointer, and updateDate sets only the time.
     */
    @Query("UPDATE project SET last_project_id = :projectDataId, last_update_date = :date WHERE id = :projectId")
    suspend fun updateProjectData(
        projectId: Int,
        projectDataId: Int,
        date: Long
    )

    @Query("UPDATE project SET last_project_id = :projectDataId WHERE id = :id")
    suspend fun updateLastProjectId(id: Int, projectDataId: Int)

    /**
     * Passing null stores SQL NULL in wort_correction.
     */
    @Query("UPDATE project SET wort_correction = :wortCorrection WHERE id = :id")
    suspend fun updateWortCorrection(id: Int, wortCorrection: Double?)

    @Query("UPDATE project SET original_gravity_project_data_id = :originalGravityDataId WHERE id = :id")
    suspend fun updateOriginalGravityProjectDataId(id: Int, originalGravityDataId: Int)

    @Query("UPDATE project SET final_gravity_project_data_id = :finalGravityDataId WHERE id = :id")
    suspend fun updateFinalGravityProjectDataId(id: Int, finalGravityDataId: Int)

    @Query("UPDATE project SET name = :name, notes = :notes WHERE id = :projectId")
    suspend fun updateProjectNameAndNotes(
        projectId: Int,
        name: String,
        notes: String?
    )

    @Query("UPDATE project SET last_update_date = :date WHERE id = :id")
    suspend fun updateDate(id: Int, date: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(projects: List<Project>)

    @Insert
    suspend fun insert(project: Project): Long

    @Query("DELETE FROM project WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM project")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM project")
    suspend fun numberOfProjects(): Long
}
