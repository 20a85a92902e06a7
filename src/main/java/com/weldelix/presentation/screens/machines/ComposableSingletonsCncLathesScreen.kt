package com.weldelix.presentation.screens.machines

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Lambdas for this screen's app bar, created once and reused.
 */
internal object `ComposableSingletons$CncLathesScreenKt` {

    /**
     * Title for lambda-2; the same text as the other machine screens' titles.
     */
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(-985533714, false, @Composable {
        Text(text = "Turinng machines")
    }) as @Composable () -> Unit

    // App bar whose title is the text lambda above
    internal var `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-985533889, false, @Composable {
        TopAppBar(title = `lambda-1`)
    }) as @Composable () -> Unit
}
