/*
 * Holds the contacts destination's content as one shared lambda, which ignores its back stack
 * entry and shows ContactScreen.
 */
package com.weldelix.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.weldelix.presentation.screens.ContactScreen

object AptintAppLambdas {
    // Content of the contacts destination
    internal val contactsContent: @Composable (NavBackStackEntry) -> Unit = { ContactScreen() }
}
