/*
 * Exercises the RoomDB accessors directly, with no activity involved. Each test writes rows
 * through the Project, ProjectData and Log accessors and reads them back through their query
 * methods. projectWithTwoRows is the shared setup: it creates one project with two data rows and
 * returns the ids from the inserts, which the assertions compare against. The helper is a suspend
 * function, so each test body runs inside runBlocking.
 */
package com.jalrezo.masterapp.database

import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RoomDBTest {

    /**
     * Returns the project id paired with the two data-row ids in insert order. The rows carry
     * densities 1.050 and 1.010 and time values 1000 and 2000, from 1000L * (i + 1) with i = 0 and
     * 1. Each id is the Long that insert returns, narrowed to Int.
     */
    private suspend fun projectWithTwoRows(): Pair<Int, List<Int>> {
        val projectId = RoomDB.Project.insert(
            Project(0, "IPA", Date().time, 0, "dry hopped", 0, 0, MeasureType.densitymeter)
        ).toInt()
        val rows = listOf(1.050, 1.010).mapIndexed { i, density ->
            RoomDB.ProjectData.insert(ProjectData(0, projectId, 20.0, density, 1000L * (i + 1), true)).toInt()
        }
        return projectId to rows
    }

    @Test
    fun projectIsReadBackWithItsData() = runBlocking {
        val (projectId, rows) = projectWithTwoRows()

        val withData = RoomDB.Project.getWithData(projectId)!!
        assertEquals("IPA", withData.project.name)
        assertEquals(MeasureType.densitymeter, withData.project.measureType)
        // The ids and densities are compared as sets, so the test holds whatever order getWithData
        // returns the rows in.
        assertEquals(rows.toSet(), withData.data.map { it.id }.toSet())
        assertEquals(setOf(1.050, 1.010), withData.data.map { it.density }.toSet())
    }

    @Test
    fun deletingDataThenProjectLeavesNothing() = runBlocking {
        val (projectId, _) = projectWithTwoRows()

        // The rows are deleted explicitly before the project, so the zero row count doesn't rely
        // on deleting a project to remove its data.
        RoomDB.ProjectData.deleteAllOfProject(projectId)
        RoomDB.Project.delete(projectId)

        assertNull(RoomDB.Project.get(projectId))
        // Both counts are Long, and zero only holds if the database had no rows before this test.
        assertEquals(0L, RoomDB.Project.numberOfProjects())
        assertEquals(0L, RoomDB.ProjectData.numberOfProjectDatas())
    }

    @Test
    fun logsOlderThanAWeekAreDeleted() = runBlocking {
        val now = Date().time
        RoomDB.Log.insert("old", now - 8L * 24 * 60 * 60 * 1000)
        RoomDB.Log.insert("new", now - 6L * 24 * 60 * 60 * 1000)
        RoomDB.Log.saveCurrentLogs()

        // Exactly one log is expected to go. Eight days (691,200,000 ms) is past a week
        // (604,800,000 ms), while six days (518,400,000 ms) isn't.
        assertEquals(1, RoomDB.Log.deleteOldLogs())

        assertEquals(listOf("new"), RoomDB.Log.readAll().map { it.text })
        // This also checks that none of these log calls recorded an entry through RoomDB.Error.
        assertTrue(RoomDB.Error.getAll().isEmpty())
    }

    @Test
    fun inactiveRowIsLeftOutOfActiveQueries() = runBlocking {
        val (projectId, rows) = projectWithTwoRows()

        RoomDB.ProjectData.updateActive(rows[1], false)

        assertEquals(listOf(rows[0]), RoomDB.ProjectData.getAllActiveOfProject(projectId).map { it.id })
        // getActive returns null for the deactivated row, not the row itself.
        assertNull(RoomDB.ProjectData.getActive(rows[1]))
    }
}
