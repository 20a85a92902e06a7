package com.weldelix.data.local

import androidx.room.RoomDatabase
import com.weldelix.data.local.dao.MillingDao

abstract class AptDatabase: RoomDatabase() {

    abstract fun millingDao(): MillingDao

    /**
     * Wipes every row reachable through millingDao; nothing else is reset.
     */
    fun clearData(){
         millingDao().deleteAll()
    }

}
