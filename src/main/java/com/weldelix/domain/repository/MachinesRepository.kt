/*
 * Contract between the view models and the data. Three calls return the backend's raw Retrofit
 * responses with MachineDto lists, and the rest read or replace stored MachineEntity rows. When
 * machinesByType gets a null brand, it filters by type alone.
 */
package com.weldelix.domain.repository

import com.weldelix.data.local.MachineEntity
import com.weldelix.data.remote.dto.MachineDto
import retrofit2.Response

interface MachinesRepository {

    suspend fun getTurnings(): Response<List<MachineDto>>

    suspend fun getVerticalTurnings(): Response<List<MachineDto>>

    suspend fun getCentreLathes(): Response<List<MachineDto>>

    suspend fun oneFromDb(machineId: String): MachineEntity

    suspend fun machinesFromDb(): List<MachineEntity>

    suspend fun machinesByType(machineType: String, brand: String? = null): List<MachineEntity>

    suspend fun updateMachinesInDb(machineList: List<MachineEntity>)

    suspend fun deleteAllFromDb()
}
