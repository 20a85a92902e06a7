/*
 * Room database that stores only MachineEntity rows, at schema version 1, reached through
 * MillingDao; clearData deletes every stored machine.
 */
package com.weldelix.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.weldelix.data.local.dao.MillingDao

@Database(entities = [MachineEntity::class], version = 1, exportSchema = false)
abstract class AptDatabase: RoomDatabase() {

    abstract fun millingDao(): MillingDao

    fun clearData(){
         millingDao().deleteAll()
    }

}
