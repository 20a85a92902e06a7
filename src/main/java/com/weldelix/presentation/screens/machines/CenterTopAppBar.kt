package com.weldelix.presentation.screens.machines

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

// CenterTurningsScreenLambdas.topBar's app bar, which can't be used from there: that object's
// spacerItem fails its cast to a one-receiver function when the object loads.
@Composable
fun CenterTopAppBar() {
    TopAppBar(title = { Text(text = "Turinng machines") })
}
