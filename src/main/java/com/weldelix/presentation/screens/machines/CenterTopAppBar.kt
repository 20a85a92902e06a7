package com.weldelix.presentation.screens.machines

import androidx.compose.runtime.Composable

@Composable
fun CenterTopAppBar() {
    `ComposableSingletons$CenterTurningsScreenKt`.`lambda-2`()
}
