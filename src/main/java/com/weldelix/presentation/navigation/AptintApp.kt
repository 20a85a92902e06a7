package com.weldelix.presentation.navigation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.weldelix.domain.enum_.AptScreen
import com.weldelix.presentation.screens.MainScreen
import com.weldelix.presentation.screens.SplashScreen
import com.weldelix.presentation.screens.machines.MachineScreen

// Each destination's content captures navController or is ComposableSingletons$AptintAppKt's.
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun AptintApp(navController: NavHostController) {
    NavHost(navController = navController, startDestination = AptScreen.SPLASH.str) {
        composable(AptScreen.SPLASH.str) { SplashScreen(navController) }
        composable(AptScreen.MAIN.str) { MainScreen(navController) }
        composable("machine/{machineId}") { MachineScreen(navController) }
        composable("contacts", content = `ComposableSingletons$AptintAppKt`.lambda_1)
    }
}
