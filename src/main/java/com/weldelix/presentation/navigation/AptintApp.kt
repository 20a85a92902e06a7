/*
 * Builds the app's navigation graph, which starts at the splash and leads to the main, machine
 * detail and contacts destinations by route string.
 */
package com.weldelix.presentation.navigation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.weldelix.domain.enum_.AptScreen
import com.weldelix.presentation.screens.MainScreen
import com.weldelix.presentation.screens.SplashScreen
import com.weldelix.presentation.screens.machines.MachineScreen

// Each destination's content captures navController or is AptintAppLambdas'.
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun AptintApp(navController: NavHostController) {
    // The splash's sync runs in the activity's view model, so it goes on after the splash leaves.
    val activity = checkNotNull(LocalViewModelStoreOwner.current)
    // SPLASH is the start destination, so a new graph shows the splash first.
    NavHost(navController = navController, startDestination = AptScreen.SPLASH.str) {
        composable(AptScreen.SPLASH.str) { SplashScreen(navController, hiltViewModel(activity)) }
        composable(AptScreen.MAIN.str) { MainScreen(navController) }
        // The {machineId} path argument is placed in the destination's SavedStateHandle, where
        // MachineViewModel reads it under the same key.
        composable("machine/{machineId}") { MachineScreen(navController) }
        // The content is a shared object field rather than an inline lambda.
        composable("contacts", content = AptintAppLambdas.contactsContent)
    }
}
