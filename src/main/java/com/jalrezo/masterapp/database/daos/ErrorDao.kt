/*
 * Room access to the error table: whole-table reads, single or bulk inserts (bulk replaces key
 * clashes), and deletes by id or of all rows.
 */
package com.jalrezo.masterapp.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalrezo.masterapp.database.models.DBError

@Dao
interface ErrorDao {
    @Query("SELECT * FROM error")
    suspend fun getAll(): List<DBError>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(errors: List<DBError>)

    @Insert
    suspend fun insert(error: DBError): Long

    @Query("DELETE FROM error WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM error")
    suspend fun deleteAll()
}
