/*
 * Shows the app's main screen: a scaffold with a bottom bar that switches between five tabs, and a
 * body that shows the screen for the chosen tab. MainScreen owns the selected tab as one piece of
 * state and passes it down to BottomBar, which draws one item per listed BottomBarMain entry
 * through AddItem. Tapping an item writes that item's tab into the shared state, and the body's
 * when then shows the matching screen. Only the three machine list screens use the nav controller,
 * navigating to a machine route when an entry is picked.
 */
package com.weldelix.presentation.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.weldelix.presentation.navigation.BottomBarMain
import com.weldelix.presentation.screens.machines.CenterTurningsScreen
import com.weldelix.presentation.screens.machines.CncLathesScreen
import com.weldelix.presentation.screens.machines.VerticalTurningsScreen

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun MainScreen(navController: NavHostController) {
    // rememberSaveable keeps the chosen tab when the screen is recreated, for example after
    // rotation, so the user is not sent back to HOME, which is only the starting value.
    val navItemState = rememberSaveable {
        mutableStateOf(NavType.HOME)
    }

    Scaffold(
        bottomBar = { BottomBar(navController, navItemState) },
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (navItemState.value) {
                NavType.HOME -> HomeScreen()
                // Each machine list passes the tapped entry back, and its machineId builds the
                // route; an entry with id 7 navigates to "machine/7". The tab state is left as it
                // was.
                NavType.CNC_LATHES -> CncLathesScreen(){navController.navigate("machine/${it.machineId}")}
                NavType.CENTRE_LATHES -> CenterTurningsScreen(){navController.navigate("machine/${it.machineId}")}
                NavType.VERTICAL_TURNING -> VerticalTurningsScreen(){navController.navigate("machine/${it.machineId}")}
                NavType.CONTACTS -> ContactScreen()
            }
        }
    }
}

@Composable
fun BottomBar(
    navController: NavHostController,
    navItemState: MutableState<NavType>,
) {
    val screens = listOf(
        BottomBarMain.Home,
        BottomBarMain.CncLathes,
        BottomBarMain.CenterLathes,
        BottomBarMain.VerticalTurning,
        BottomBarMain.Contacts
    )
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // BottomNavigation lays its items out in a Row, which is where AddItem gets its RowScope
    // receiver.
    BottomNavigation {
        screens.forEach { screen->
            AddItem(screen, currentDestination, navItemState)
        }
    }
}

@Composable
fun RowScope.AddItem(
    screen: BottomBarMain,
    destination: NavDestination?,
    navItemState: MutableState<NavType>
) {
    // The tab this item stands for; the tabs are not nav routes, so the highlight follows it.
    val navType = when (screen) {
        BottomBarMain.Home -> NavType.HOME
        BottomBarMain.CncLathes -> NavType.CNC_LATHES
        BottomBarMain.CenterLathes -> NavType.CENTRE_LATHES
        BottomBarMain.VerticalTurning -> NavType.VERTICAL_TURNING
        BottomBarMain.Contacts -> NavType.CONTACTS
    }
    // Each of the five items maps to a different NavType, so at most one is highlighted at a time.
    // With CNC_LATHES stored, only the CncLathes item matches.
    val selected = navItemState.value == navType
    // Keyed on screen and navItemState, so recomposition reuses one lambda per item and
    // rebuilds it only when either key changes.
    val onClick = remember(screen, navItemState) {
        { navItemState.value = navType }
    }
    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Icon(
                imageVector = screen.icon,
                contentDescription = "Navigation Icon"
            )
        },
        label = { Text(text = screen.title) }
    )
}

@Composable
@Preview
fun BottomBar_Preview() {
    // BottomBar reads the back stack of the controller it is given, so the preview still needs
    // one, even though no graph is set on it.
    val navController = rememberNavController()
    // Plain remember is enough for a preview; the Centre item shows as selected.
    val navItemState = remember { mutableStateOf(NavType.CENTRE_LATHES) }
    BottomBar(navController, navItemState = navItemState)
}
