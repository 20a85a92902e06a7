/*
 * Lists the bottom bar's destinations as a sealed set of singletons, each pairing a route string
 * with a label and a Material icon. Because the class is sealed, a when over it can cover every
 * case without an else branch.
 */
package com.weldelix.presentation.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DonutLarge
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardAlt
import androidx.compose.material.icons.filled.PanoramaVertical
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Routes are plain strings, so anything that navigates to one must match it exactly, case
 * included.
 */
sealed class BottomBarMain(
    val route: String,
    val title: String,
    val icon: ImageVector
) {
    object Home: BottomBarMain(
        "home",
        "Home",
        Icons.Default.Home
    )
    object VerticalTurning: BottomBarMain(
        "vertical",
        "Vertical",
        Icons.Default.PanoramaVertical
    )
    object CncLathes: BottomBarMain(
        "Millings",
        "Cnc",
        Icons.Default.KeyboardAlt
    )
    object CenterLathes: BottomBarMain(
        "turnings",
        "Centre",
        Icons.Default.DonutLarge
    )
    object Contacts: BottomBarMain(
        "contacts",
        "Contacts",
        Icons.Default.Info
    )
}
