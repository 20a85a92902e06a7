/*
 * Shows a titled list of CNC lathes, pulling machines, loading and error state from a
 * Hilt-provided view model and handing them, with the click callback, to MachineList.
 */
package com.weldelix.presentation.screens.machines

import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.weldelix.domain.model.Machine
import com.weldelix.presentation.vm.CncLathesViewModel

@Composable
fun CncLathesScreen(
    vm: CncLathesViewModel = hiltViewModel(),
    clickMachine: (Machine) -> Unit
) {
    // Delegated reads through getValue make this composable recompose whenever any of these three
    // states change.
    val machines by vm.machinesLive
    val loading by vm.isLoading
    val error by vm.isError

    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = "CNC Lathes") })
        },
        content = { padding ->
            MachineList(
                loading,
                error,
                machines,
                clickMachine = clickMachine
            )
        }
    )

}
