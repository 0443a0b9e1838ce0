/*
 * Room access to the easy_dens table. Rows are written whole through insert or insertAll, then
 * patched one column at a time with updates keyed by device_address; reads go by address or id.
 */
package com.jalrezo.masterapp.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalrezo.masterapp.database.models.EasyDens

@Dao
interface EasyDensDao {
    /**
     * LIKE without added wildcards matches the given address, ignoring ASCII letter case in
     * SQLite, though any % or _ in it acts as a wildcard. LIMIT 1 keeps the first match, and the
     * call returns null when nothing matches.
     */
    @Query("SELECT * FROM easy_dens WHERE device_address LIKE :address LIMIT 1")
    suspend fun getByAddress(address: String): EasyDens?

    @Query("SELECT * FROM easy_dens")
    suspend fun getAll(): List<EasyDens>

    /**
     * REPLACE deletes any row that clashes on a key and then inserts the new one, so if an id
     * repeats in the list, the last copy wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(easyDenses: List<EasyDens>)

    /**
     * The default ABORT strategy throws on a key clash; the returned Long is the new row id.
     */
    @Insert
    suspend fun insert(easyDens: EasyDens): Long

    @Query("DELETE FROM easy_dens WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM easy_dens")
    suspend fun deleteAll()

    /**
     * This matches by exact equality, unlike getByAddress, so an address that differs only in
     * letter case updates nothing. Every row with the address changes.
     */
    @Query("UPDATE easy_dens SET name = :name WHERE device_address = :address")
    suspend fun updateName(address: String, name: String)

    @Query("UPDATE easy_dens SET user_name = :name WHERE device_address = :address")
    suspend fun updateUserName(address: String, name: String)

    @Query("UPDATE easy_dens SET battery = :battery WHERE device_address = :address")
    suspend fun updateBatteryStatus(address: String, battery: Int)

    @Query("UPDATE easy_dens SET sbt = :sbt WHERE device_address = :address")
    suspend fun updateStandByTime(address: String, sbt: Int)

    @Query("UPDATE easy_dens SET manufacturer = :manufacturer WHERE device_address = :address")
    suspend fun updateManufacturerName(address: String, manufacturer: String)

    @Query("UPDATE easy_dens SET model_nr = :model WHERE device_address = :address")
    suspend fun updateModelNr(address: String, model: String)

    @Query("UPDATE easy_dens SET serial_nr = :serialNumber WHERE device_address = :address")
    suspend fun updateSerialNumber(address: String, serialNumber: String)

    /**
     * The serialNumber argument is written to assembly_nr.
     */
    @Query("UPDATE easy_dens SET assembly_nr = :serialNumber WHERE device_address = :address")
    suspend fun updateAssemblySerialNumber(address: String, serialNumber: String)

    @Query("UPDATE easy_dens SET led_intensity = :led WHERE device_address = :address")
    suspend fun updateLedIntensity(address: String, led: Int)

    @Query("UPDATE easy_dens SET hw_revision = :hardware WHERE device_address = :address")
    suspend fun updateHardwareRevision(address: String, hardware: String)

    @Query("UPDATE easy_dens SET fw_revision = :firmware WHERE device_address = :address")
    suspend fun updateFirmwareRevision(address: String, firmware: String)

    @Query("UPDATE easy_dens SET sw_revision = :software WHERE device_address = :address")
    suspend fun updateSoftwareRevision(address: String, software: String)

    @Query("SELECT * FROM easy_dens WHERE id = :id")
    suspend fun get(id: Int): EasyDens?
}
