package com.weldelix.presentation.screens.machines

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * App bar lambdas created once and reused on every composition.
 */
internal object VerticalTurningsScreenLambdas {

    /**
     * Title for topBar; the same text as the other machine screens' titles.
     */
    internal var title: @Composable () -> Unit = composableLambdaInstance(-985533754, false, @Composable {
        Text(text = "Turinng machines")
    }) as @Composable () -> Unit

    // App bar whose title is the text lambda above
    internal var topBar: @Composable () -> Unit = composableLambdaInstance(-985533929, false, @Composable {
        TopAppBar(title = title)
    }) as @Composable () -> Unit
}
