/*
 * Implements MachinesRepository by splitting work between network and local store. The three fetch
 * methods pass straight through to RetrofitApiService and return the raw Response, so callers must
 * check the status and convert the DTOs themselves. The database methods delegate to MillingDao
 * for reading, filtering, replacing or clearing stored MachineEntity rows.
 */
package com.weldelix.data.remote.repository

import com.weldelix.data.local.MachineEntity
import com.weldelix.data.local.dao.MillingDao
import com.weldelix.data.remote.RetrofitApiService
import com.weldelix.data.remote.dto.MachineDto
import com.weldelix.domain.repository.MachinesRepository
import retrofit2.Response

class MillingsRepositoryImpl(
    private val service: RetrofitApiService,
    private val millingDao: MillingDao
): MachinesRepository {

    override suspend fun getTurnings(): Response<List<MachineDto>> {
       return service.listTurningsDto()
    }

    override suspend fun getVerticalTurnings(): Response<List<MachineDto>> {
       return service.listVerticalTurning()
    }

    override suspend fun getCentreLathes(): Response<List<MachineDto>> {
        return service.listCentreLathesDto()
    }

    override suspend fun oneFromDb(machineId: String): MachineEntity {
        return millingDao.getMachineByMachineId(machineId)
    }

    override suspend fun machinesFromDb(): List<MachineEntity> {
        return millingDao.allMillings()
    }

    /**
     * A null brand picks the DAO overload that filters by type alone; any non-null brand, even an
     * empty string, is passed on as a filter value.
     */
    override suspend fun machinesByType(machineType: String, brand: String?): List<MachineEntity> {
        return if (brand != null) {
            millingDao.getMachineByType(machineType, brand)
        } else {
            millingDao.getMachineByType(machineType)
        }
    }

    override suspend fun updateMachinesInDb(machineList: List<MachineEntity>) {
         millingDao.deleteAndInsertInTransaction(millings = machineList)
    }

    override suspend fun deleteAllFromDb() {
         millingDao.deleteAll()
    }


}
