package com.jalrezo.masterapp.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalrezo.masterapp.database.models.Log

@Dao
interface LogDao {
    @Query("SELECT * FROM error")
    suspend fun getAll(): List<Log>

    @Query("SELECT * FROM error")
    fun getAllLive(): LiveData<List<Log>>

    /**
     * Returns one row id per inserted log, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(logs: List<Log>): List<Long>

    @Insert
    suspend fun insert(log: Log): Long

    @Query("DELETE FROM error WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM error")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM error")
    suspend fun numberOfLogs(): Long

    @Query("SELECT * FROM error WHERE id = :id")
    suspend fun get(id: Int): Log

    /**
     * Removes rows whose date is strictly below the cutoff and returns how many were deleted.
     */
    @Query("DELETE FROM error WHERE date < :oneWeekAgo")
    suspend fun deleteOldLogs(oneWeekAgo: Long): Int
}
