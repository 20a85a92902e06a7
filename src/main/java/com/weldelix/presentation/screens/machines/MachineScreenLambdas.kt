/*
 * Supplies two icon-only composable lambdas, a left arrow and an email glyph, each in a mutable
 * field so it can be passed as content for any composable slot.
 */
package com.weldelix.presentation.screens.machines

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object MachineScreenLambdas {

    internal var backIcon: @Composable () -> Unit = composableLambdaInstance(-985532526, false, @Composable {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // announce nothing for it.
        Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null)
    }) as @Composable () -> Unit

    internal var emailIcon: @Composable () -> Unit = composableLambdaInstance(-985530898, false, @Composable {
        Icon(imageVector = Icons.Default.Email, contentDescription = null)
    }) as @Composable () -> Unit
}
