package com.weldelix.presentation.screens.machines

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * App bar lambdas created once and reused on every composition.
 */
internal object `ComposableSingletons$VerticalTuringsScreenKt` {

    /**
     * Title for lambda-2; the same text as the other machine screens' titles.
     */
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(-985533754, false, @Composable {
        Text(text = "Turinng machines")
    }) as @Composable () -> Unit

    // App bar whose title is the text lambda above
    internal var `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-985533929, false, @Composable {
        TopAppBar(title = `lambda-1`)
    }) as @Composable () -> Unit
}
