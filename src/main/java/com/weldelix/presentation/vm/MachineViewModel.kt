/*
 * Exposes one Compose state that starts as null and is filled once, in init, from the repository's
 * stored row converted with toMachine. There is no reload and no error state.
 */
package com.weldelix.presentation.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldelix.data.local.toMachine
import com.weldelix.domain.model.Machine
import com.weldelix.domain.repository.MachinesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the machine named by the "machine/{machineId}" route from the database.
 */
@HiltViewModel
class MachineViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val machineRepository: MachinesRepository
) : ViewModel() {

    val machine: MutableState<Machine?> = mutableStateOf(null)

    init {
        viewModelScope.launch {
            // The route's path argument fills machineId; if the key is absent, checkNotNull throws
            // inside this coroutine.
            machine.value = machineRepository.oneFromDb(checkNotNull(savedStateHandle["machineId"])).toMachine()
        }
    }
}
