/*
 * Keeps the CNC-lathe machine list as Compose state and loads it once from MachinesRepository when
 * the view model is built. loadMachines sets isLoading, then fetches in viewModelScope, which is
 * cancelled when the view model is cleared.
 */
package com.weldelix.presentation.vm

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldelix.data.local.toListMachines
import com.weldelix.domain.model.Machine
import com.weldelix.domain.repository.MachinesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CncLathesViewModel  @Inject constructor(
    private val machineRepository: MachinesRepository) : ViewModel() {

    val machinesLive: MutableState<List<Machine>> = mutableStateOf(emptyList())

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val isError: MutableState<Boolean> = mutableStateOf(false)

init {
    loadMachines()
}

    fun loadMachines(){
        // Raised before the launch so observers see the loading state immediately.
        isLoading.value = true

        Log.d("gg", "dm:: isLoading 1 = ${isLoading.value}")
        viewModelScope.launch{
                val itemsMachines = machineRepository.machinesByType("CNC lathes")
                // The repository items are mapped through toListMachines before publishing, and
                // isLoading drops only after the list is set.
                machinesLive.value = itemsMachines.toListMachines()
                isLoading.value = false
            Log.d("gg", "dm:: isLoading 2 = ${isLoading.value}")
        }
    }
}
