/*
 * Two placeholder composables for list screens. LoadingUI centres a spinner over all the space it
 * is given, and ErrorUI shows a fixed message with no retry action.
 */
package com.weldelix.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingUI() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ErrorUI() {
    // The message is only padded by 8 dp, not centred like the spinner.
    Text("The machines could not be loaded.", modifier = Modifier.padding(8.dp))
}
