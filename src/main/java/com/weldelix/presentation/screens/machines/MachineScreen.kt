/*
 * Detail screen for one machine. It waits for MachineViewModel to load the machine, then shows a
 * top bar with back and email buttons, the machine's card and a column of labelled fields. The
 * back button pops the nav back stack. The email button starts a mailto intent whose subject names
 * the model and manufacturer, and the column scrolls when the fields overflow.
 */
package com.weldelix.presentation.screens.machines

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.weldelix.presentation.vm.MachineViewModel

// Every composable lambda here captures a value or is one of MachineScreenLambdas'.
@Composable
fun MachineScreen(navController: NavController, vm: MachineViewModel = hiltViewModel()) {
    // Until the load finishes the state holds null and nothing is drawn; reading .value subscribes
    // this composable, so it recomposes when the machine arrives.
    val machine = vm.machine.value ?: return
    val context = LocalContext.current
    // The subject takes the form model (manufacturer), for example CL-200 (Brandt), and the bare
    // mailto URI names no recipient.
    val sendEmail = {
        context.startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "${machine.model} (${machine.manufacturer})")
        )
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = machine.model) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }, content = MachineScreenLambdas.backIcon)
                },
                actions = { IconButton(onClick = sendEmail, content = MachineScreenLambdas.emailIcon) }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // The card's click handler is empty, so tapping the card here does nothing.
            MachineCard(machine) { }
            // The pairs mix strings, Booleans and nullable Booleans. A null value prints as a
            // dash, so a null resolver shows Resolver: -, while a false flag prints as false.
            listOf(
                "Type" to machine.type,
                "Reference" to machine.reference,
                "Age" to machine.age,
                "Centre" to machine.centre,
                "Yearly tooling" to machine.yearlyTooling,
                "CNC" to machine.cnc,
                "Electric lathe" to machine.electricLathe,
                "Hydraulic lathe" to machine.hydraulicLathe,
                "Spindle lathe" to machine.spindleLathe,
                "Power tube" to machine.powerTube,
                "Printer" to machine.printer,
                "Resolver" to machine.resolver,
                "Sphero" to machine.sphero,
                "Sprazzer honing" to machine.sprazzerHoning
            ).forEach { (label, value) ->
                Text(text = "$label: ${value ?: "-"}", modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
            }
        }
    }
}
