package com.weldelix.presentation.screens.machines

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

// The app bar of ComposableSingletons$CenterTurningsScreenKt's lambda-2, which can't be used from
// there: that object's lambda-3 fails its cast to a one-receiver function when the object loads.
@Composable
fun CenterTopAppBar() {
    TopAppBar(title = { Text(text = "Turinng machines") })
}
