/*
 * Hilt module in the singleton component that builds one Room database and hands out its milling
 * DAO to anything that injects it.
 */
package com.weldelix.di

import android.content.Context
import androidx.room.Room
import com.weldelix.data.local.AptDatabase
import com.weldelix.data.local.dao.MillingDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AptDatabase {
        // The file name identifies the stored database, so changing it opens a different database
        // file.
        return Room.databaseBuilder(appContext, AptDatabase::class.java, "Apt_database").build()
    }

    /**
     * Unscoped, so each injection asks the singleton database for the DAO.
     */
    @Provides
    fun provideMachineDao(appDatabase: AptDatabase): MillingDao {
        return appDatabase.millingDao()
    }
}
