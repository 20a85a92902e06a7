/*
 * Shows machines as a scrollable list of clickable image cards, with loading, error and empty
 * states. CenterTurningsScreen reads three state values from the injected view model and passes
 * them to MachineList, which picks what to draw. Each MachineCard sends its machine back through
 * the clickMachine callback supplied by the caller.
 */
package com.weldelix.presentation.screens.machines

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberImagePainter
import com.weldelix.R
import com.weldelix.domain.model.Machine
import com.weldelix.presentation.components.ErrorUI
import com.weldelix.presentation.components.LoadingUI
import com.weldelix.presentation.vm.CenterTurningsViewModel

@Composable
fun CenterTurningsScreen(
    vm: CenterTurningsViewModel = hiltViewModel(),
    clickMachine: (Machine) -> Unit

) {

    // Delegating with by reads each value from a Compose State, so a change in the view model
    // recomposes this screen.
    val machines by vm.machinesLive
    val isLoading by vm.isLoading
    val isError by vm.isError

    Scaffold(
        topBar = { CenterTopAppBar() }
    ) { padding ->
        MachineList(isLoading = isLoading, isError = isError, machines = machines, clickMachine = clickMachine)
    }
}

@Composable
fun MachineList(
    isLoading: Boolean,
    isError: Boolean,
    machines: List<Machine>,
    clickMachine: (Machine) -> Unit
) {
    // Branch order sets priority: if isLoading and isError are both true, only LoadingUI appears.
    if (isLoading){
        LoadingUI()
    }
    else if (isError){
        ErrorUI()
    }
    else if (machines.isNotEmpty()){
        LazyColumn {
            // Each card also has 8dp padding, so the list ends get 8 + 8 = 16dp, the same as the
            // gap between two cards.
            item { Spacer(modifier = Modifier.height(8.dp)) }
            items(machines) {
                MachineCard(it, clickMachine)
            }
            item { Spacer(modifier = Modifier.height(8.dp)) }
        }
    }
    else{
        // Reached when loading has finished, no error is flagged and the list is empty.
        Text("Something with server or with internet. Please  turn on internet or try again in 5-10 minutes.",
            modifier = Modifier.padding(8.dp))
    }




}

@Composable
fun MachineCard(item: Machine, clickMachine: (Machine) -> Unit) {

    Card(
        elevation = 4.dp,
        modifier = Modifier.padding(8.dp).clickable {
            clickMachine(item)
        }
    ) {
        Column {
            // Coil loads item.url, showing the placeholder drawable while loading and the
            // broken-image drawable if loading fails; Crop fills the full width at 194dp high.
            Image(
                painter = rememberImagePainter(
                    data = item.url,
                    builder = {
                        error(R.drawable.ic_broken_image)
                        placeholder(R.drawable.ic_placeholder)
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(194.dp),
                contentScale = ContentScale.Crop
            )

            Text(
                text = item.model + " (" + item.manufacturer + ") ",
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp))

            Text(
                text = item.headline,
                style = MaterialTheme.typography.subtitle2,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp))
        }
    }
}
