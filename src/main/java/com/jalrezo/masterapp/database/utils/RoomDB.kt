/*
 * RoomDB holds one AppDatabase and groups thin wrappers over its DAOs by entity, with suspend
 * functions for one-shot calls and non-suspend functions that return the DAO's live queries. init
 * must run before any other member, since every call reads db. Log buffers messages in memory and
 * writes them in batches to the log DAO. A flag, guarded by a lock on the buffer, keeps insert
 * from starting a second flush while one is running.
 */
package com.jalrezo.masterapp.database.utils

import android.content.Context
import com.jalrezo.masterapp.database.databases.AppDatabase
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import java.util.Date

object RoomDB {
    /**
     * Only init assigns this; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var db: AppDatabase
        private set

    fun init(context: Context) {
        db = AppDatabase.create(context)
    }

    object Log {
        private const val maxTempLogs = 50
        private const val maxTempLogTimeDeltaMs = 1000 * 10
        private var saving = false
        /**
         * Every read or change of this list or of saving happens inside synchronized(tempLogs).
         */
        private var tempLogs = mutableListOf<com.jalrezo.masterapp.database.models.Log>()

        suspend fun insert(message: String, date: Long = Date().time) {
            // Both checks read the buffer before the new entry is added and outside the lock. If
            // the buffer is empty, the oldest date falls back to 0, so the difference is huge and
            // the first message flushes at once. For example, oldest date 1000 and now 12001 gives
            // 11001 > 10000, which also flushes.
            val tempDeque = tempLogs.size > maxTempLogs
            val tempDequeTimeout =
                Date().time - (tempLogs.firstOrNull()?.date
                    ?: 0L) > maxTempLogTimeDeltaMs

            val logAdd = com.jalrezo.masterapp.database.models.Log(
                null, message, date
            )
            // Adding and claiming the flush happen under one lock, so only one caller sees start
            // as true.
            val startSave = synchronized(tempLogs) {
                tempLogs.add(logAdd)
                val start = !saving && (tempDeque || tempDequeTimeout)
                if (start) saving = true
                start
            }
            // The flush runs in the caller's coroutine, so this insert suspends until the batch is
            // written.
            if (startSave) {
                saveCurrentLogs()
            }
        }

        /**
         * Can also be called directly. It sets saving unconditionally so that inserts arriving
         * during the write don't start their own flush. The copy gives the DAO a fixed list while
         * other callers keep appending.
         */
        suspend fun saveCurrentLogs() {
            val currentLogs = synchronized(tempLogs) {
                saving = true
                ArrayList(tempLogs)
            }
            val resultList = db.logDao().insertAll(currentLogs)
            android.util.Log.v("DBLOG", "saved logs count: ${resultList.size}")
            synchronized(tempLogs) {
                // Removes only as many entries from the front as insertAll returned. Entries added
                // during the write were appended after them and stay buffered. For example, a
                // snapshot of 52 and 3 new arrivals leaves 3. minOf keeps the range inside the
                // list if it has shrunk meanwhile.
                tempLogs.subList(0, minOf(resultList.size, tempLogs.size)).clear()
                saving = false
            }
        }


        suspend fun readAll(): List<com.jalrezo.masterapp.database.models.Log> {
            return db.logDao().getAll()
        }

        fun readAllLive() = db.logDao().getAllLive()

        suspend fun deleteAll() = db.logDao().deleteAll()

        /**
         * The cutoff is now minus one week, 604,800,000 ms, passed to the DAO.
         */
        suspend fun deleteOldLogs(): Int =
            db.logDao().deleteOldLogs(Date().time - (60 * 60 * 24 * 7 * 1000))
    }

    /**
     * Each member forwards its arguments unchanged to the project DAO and returns its result.
     */
    object Project {
        suspend fun get(projectId: Int) = db.projectDao().get(projectId)


        fun getLive(id: Int) = db.projectDao().getLive(id)

        suspend fun getWithData(projectId: Int) = db.projectDao().getWithData(projectId)

        fun getWithDataLive(id: Int) = db.projectDao().getWithDataLive(id)

        suspend fun insert(project: com.jalrezo.masterapp.database.models.Project) =
            db.projectDao().insert(project)

        suspend fun readAll() = db.projectDao().getAll()

        fun readAllLive() = db.projectDao().getAllLive()

        suspend fun readAllWithData() = db.projectDao().getAllWithData()

        fun readAllWithDataLive() = db.projectDao().getAllWithDataLive()

        suspend fun numberOfProjects() = db.projectDao().numberOfProjects()

        suspend fun updateProjectData(projectId: Int, projectDataId: Int, date: Long) {
            db.projectDao().updateProjectData(
                projectId,
                projectDataId,
                date
            )
        }

        suspend fun updateProjectNameAndNotes(projectId: Int, name: String, notes: String?) {
            db.projectDao().updateProjectNameAndNotes(
                projectId,
                name,
                notes
            )
        }

        suspend fun updateOriginalGravityProjectDataId(id: Int, originalGravityDataId: Int) {
            db.projectDao()
                .updateOriginalGravityProjectDataId(id, originalGravityDataId)
        }

        suspend fun updateFinalGravityProjectDataId(id: Int, finalGravityDataId: Int) {
            db.projectDao().updateFinalGravityProjectDataId(id, finalGravityDataId)
        }

        suspend fun delete(id: Int) = db.projectDao().delete(id)


        suspend fun updateMeasureType(id: Int, measureType: MeasureType) {
            db.projectDao().updateMeasureType(id, measureType)
        }

        suspend fun updateWortCorrection(id: Int, wortCorrection: Double?) {
            db.projectDao().updateWortCorrection(id, wortCorrection)
        }

        suspend fun updateFermentationMethod(id: Int, fermentationMethod: FermentationEnum?) {
            db.projectDao().updateFermentationMethod(id, fermentationMethod)
        }
    }

    object ProjectData {
        suspend fun get(id: Int) = db.projectDataDao().get(id)

        suspend fun getActive(id: Int) =
            db.projectDataDao().getActive(id)


        suspend fun getAllActiveOfProject(projectId: Int) =
            db.projectDataDao().getAllActiveOfProject(projectId)

        /**
         * Runs the same DAO query as getAllActiveOfProject, so the two are interchangeable.
         */
        suspend fun getAllOfActiveProject(id: Int) = db.projectDataDao().getAllActiveOfProject(id)
        fun getAllActiveOfProjectLive(projectId: Int) =
            db.projectDataDao().getAllActiveOfProjectLive(projectId)

        fun getAllActiveOfProjectLiveWithProject(projectId: Int) =
            db.projectDataDao().getAllActiveOfProjectLiveWithProject(projectId)

        suspend fun getWithProject(id: Int) =
            db.projectDataDao().getWithProject(id)

        suspend fun insert(projectData: com.jalrezo.masterapp.database.models.ProjectData) =
            db.projectDataDao().insert(projectData)

        suspend fun numberOfProjectDatas() =
            db.projectDataDao().numberOfProjectDatas()

        suspend fun updateActive(id: Int, active: Boolean) {
            db.projectDataDao().updateActive(id, active)
        }

        suspend fun updateProjectId(id: Int, newProjectId: Int) {
            db.projectDataDao().updateProjectId(id, newProjectId)
        }

        suspend fun deleteAllOfProject(projectId: Int) {
            db.projectDataDao().deleteAllOfProject(projectId)
        }
    }

    /**
     * Only read access to errors is offered here.
     */
    object Error {
        suspend fun getAll() = db.errorDao().getAll()
    }
}
