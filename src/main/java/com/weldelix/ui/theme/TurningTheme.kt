package com.weldelix.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme: plain Material colours, typography and shapes.
 */
@Composable
fun TurningTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
