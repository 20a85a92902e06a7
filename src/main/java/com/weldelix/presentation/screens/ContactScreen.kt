/*
 * Shows a scaffold with a titled toolbar above an empty column.
 */
package com.weldelix.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ContactScreen() {
    Scaffold(
        topBar = { GeneralToolbar(title = "Bizimle aloqa") { } },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) { }
        }
    )
}
