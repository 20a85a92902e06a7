package com.weldelix.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.weldelix.presentation.screens.ContactScreen

object `ComposableSingletons$AptintAppKt` {
    // Content of the contacts destination
    internal val lambda_1: @Composable (NavBackStackEntry) -> Unit = { ContactScreen() }
}
