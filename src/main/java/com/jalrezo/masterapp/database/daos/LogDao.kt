/*
 * Room access to the logEvent table, read once or observed as LiveData, with pruning by date.
 */
package com.jalrezo.masterapp.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalrezo.masterapp.database.models.Log

@Dao
interface LogDao {
    @Query("SELECT * FROM logEvent")
    suspend fun getAll(): List<Log>

    /**
     * This is not suspend: Room runs the query off the main thread while the LiveData is observed
     * and re-emits on every logEvent change.
     */
    @Query("SELECT * FROM logEvent")
    fun getAllLive(): LiveData<List<Log>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(logs: List<Log>): List<Long>

    @Insert
    suspend fun insert(log: Log): Long

    @Query("DELETE FROM logEvent WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM logEvent")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM logEvent")
    suspend fun numberOfLogs(): Long

    @Query("SELECT * FROM logEvent WHERE id = :id")
    suspend fun get(id: Int): Log

    /**
     * Rows whose date is strictly below the cutoff are deleted, and the count is returned. The
     * cutoff must use the same unit as the stored dates.
     */
    @Query("DELETE FROM logEvent WHERE date < :oneWeekAgo")
    suspend fun deleteOldLogs(oneWeekAgo: Long): Int
}
