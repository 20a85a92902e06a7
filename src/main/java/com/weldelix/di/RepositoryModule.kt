/*
 * Binds the MachinesRepository interface to MillingsRepositoryImpl, which combines the Retrofit
 * service and the milling DAO, both supplied by Hilt.
 */
package com.weldelix.di

import com.weldelix.data.local.dao.MillingDao
import com.weldelix.data.remote.RetrofitApiService
import com.weldelix.data.remote.repository.MillingsRepositoryImpl
import com.weldelix.domain.repository.MachinesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Singleton scope means every consumer shares one repository instance, so any state it holds
     * is shared across screens.
     */
    @Singleton
    @Provides
    fun provideMachinesRepository(retrofitService: RetrofitApiService, millingDao: MillingDao): MachinesRepository {
        return MillingsRepositoryImpl(retrofitService, millingDao)
    }

}
