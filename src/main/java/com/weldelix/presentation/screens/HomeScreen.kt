/*
 * Lays out the home screen as a scaffold with the same toolbar title as the contact screen and an
 * empty full-size column as its body. A preview renders it in the IDE.
 */
package com.weldelix.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun HomeScreen() {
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

/**
 * The preview can call HomeScreen directly because it takes no parameters.
 */
@Preview
@Composable
fun HomeScreen_Preview() {
    HomeScreen()
}
