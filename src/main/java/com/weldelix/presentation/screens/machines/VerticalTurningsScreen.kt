/*
 * Wraps MachineList in a Scaffold with a "Vertical lathes" top bar, handing it the view model's
 * loading, error and machine states and the click callback unchanged.
 */
package com.weldelix.presentation.screens.machines

import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.weldelix.domain.model.Machine
import com.weldelix.presentation.vm.VerticalTurningsViewModel

@Composable
fun VerticalTurningsScreen(
    vm: VerticalTurningsViewModel = hiltViewModel(),
    clickMachine: (machine: Machine) -> Unit
) {
    Scaffold(topBar = { TopAppBar(title = { Text(text = "Vertical lathes") }) }) {
        // Reading each MutableState's value here subscribes this composable, so it recomposes when
        // the view model changes them.
        MachineList(
            vm.isLoading.value,
            vm.isError.value,
            vm.machinesLive.value,
            clickMachine
        )
    }
}
