/*
 * Checks the Room-backed repository end to end under Robolectric. A second update replaces the
 * earlier rows; lookups by type, by type and brand, and by id return the expected rows; and
 * clearing the database empties it.
 */
package com.weldelix

import com.weldelix.data.local.MachineEntity
import com.weldelix.di.RepositoryModule
import com.weldelix.di.RetrofitModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * Builds a CNC-flagged row that differs only by id, brand and type, with derived model,
     * picture and reference: id a gives M-a, a.png and R-a.
     */
    private fun entity(id: String, brand: String, type: String) =
        MachineEntity(null, null, false, false, true, id, "M-$id", brand, "$id.png", false, false, "R-$id", null, false, false, false, type, null)

    @Test
    fun repositoryReplacesFindsNarrowsAndDatabaseClears() = runBlocking {
        val database = appDatabase()
        val repository = RepositoryModule.provideMachinesRepository(RetrofitModule.provideRetrofitService(), database.millingDao())
        // This row must be gone after the next update, which shows that updating replaces rows
        // rather than appending them.
        repository.updateMachinesInDb(listOf(entity("old", "Brandt", "CNC lathes")))
        val rows = listOf(entity("a", "Brandt", "CNC lathes"), entity("b", "Orlov", "CNC lathes"), entity("c", "Brandt", "Centre lathes"))
        repository.updateMachinesInDb(rows)

        assertEquals(rows.toSet(), repository.machinesFromDb().toSet())
        assertEquals(rows.take(2).toSet(), repository.machinesByType("CNC lathes").toSet())
        // Only one row matches both CNC lathes and Brandt, so no set comparison is needed here.
        assertEquals(rows.take(1), repository.machinesByType("CNC lathes", "Brandt"))
        assertEquals(rows[1], repository.oneFromDb("b"))

        // The clear runs on Dispatchers.IO, off the thread that runBlocking uses.
        withContext(Dispatchers.IO) { database.clearData() }
        assertEquals(emptyList<MachineEntity>(), repository.machinesFromDb())
    }
}
