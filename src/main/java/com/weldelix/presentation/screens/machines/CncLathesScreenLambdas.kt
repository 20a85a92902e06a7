package com.weldelix.presentation.screens.machines

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Lambdas for this screen's app bar, created once and reused.
 */
internal object CncLathesScreenLambdas {

    /**
     * Title for topBar; the same text as the other machine screens' titles.
     */
    internal var title: @Composable () -> Unit = composableLambdaInstance(-985533714, false, @Composable {
        Text(text = "Turinng machines")
    }) as @Composable () -> Unit

    // App bar whose title is the text lambda above
    internal var topBar: @Composable () -> Unit = composableLambdaInstance(-985533889, false, @Composable {
        TopAppBar(title = title)
    }) as @Composable () -> Unit
}
