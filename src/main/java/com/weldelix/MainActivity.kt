/*
 * Hosts the app's Compose UI: once created, the activity applies TurningTheme, fills the screen
 * with a surface in the theme's background colour, and hands a navigation controller to AptintApp,
 * which takes over from there. Hilt injection is enabled through the generated base class.
 */
package com.weldelix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.weldelix.presentation.navigation.AptintApp
import com.weldelix.ui.theme.TurningTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContent {
            TurningTheme  {
                // A surface container using the 'background' color from the theme
                Surface(modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background) {
                    // rememberNavController keeps one controller across recompositions, so the
                    // back stack survives each redraw of the surface.
                    val navController = rememberNavController()
                    AptintApp(navController = navController)
                }
            }
        }
    }
}
