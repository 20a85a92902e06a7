/*
 * Room data access for the MachineEntity table: queries for one row by machineId, for all rows,
 * and for rows by type or by type and manufacturer, plus a bulk insert.
 * deleteAndInsertInTransaction runs deleteAll and then insertAll, so callers replace the table in
 * one step.
 */
package com.weldelix.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.weldelix.data.local.MachineEntity

@Dao
interface MillingDao {

    @Query("DELETE FROM MachineEntity")
    fun deleteAll()

    @Query("SELECT * FROM MachineEntity WHERE machineId = :machineId")
    suspend fun getMachineByMachineId(machineId: String): MachineEntity

    @Query("SELECT * FROM MachineEntity")
    suspend fun allMillings(): List<MachineEntity>

    @Query("SELECT * FROM MachineEntity WHERE type = :type")
    suspend fun getMachineByType(type: String): List<MachineEntity>

    /**
     * This overload also narrows by manufacturer, which its parameter calls brand.
     */
    @Query("SELECT * FROM MachineEntity WHERE type = :type AND manufacturer = :brand")
    suspend fun getMachineByType(type: String, brand: String): List<MachineEntity>

    @Insert
    suspend fun insertAll(millings: List<MachineEntity>)

    /**
     * The stored rows are replaced as a whole, or not at all.
     */
    @Transaction
    suspend fun deleteAndInsertInTransaction(millings: List<MachineEntity>) {
        deleteAll()
        insertAll(millings)
    }
}
