/*
 * Wraps Material's TopAppBar so that callers pass a plain title string and their own action
 * buttons for the bar's row.
 */
package com.weldelix.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable

@Composable
fun GeneralToolbar(title: String, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(title = { Text(text = title) }, actions = actions)
}
