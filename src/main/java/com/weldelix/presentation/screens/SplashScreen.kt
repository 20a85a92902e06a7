/*
 * Shows a blank splash screen while two effects start on first composition. One checks for a Wi-Fi
 * or cellular network, then either asks the view model to load machines or shows a toast. The
 * other waits three seconds and replaces the splash with the main route. Each effect runs in its
 * own coroutine, so the timer never waits for loading.
 */
package com.weldelix.presentation.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.weldelix.presentation.vm.SplashViewModel
import kotlinx.coroutines.delay

@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Composable
fun SplashScreen(
    navController: NavController,
    model: SplashViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // This holds the current context so that load errors from the view model can be shown as short
    // toasts.
    val onShowToast = { message: String ->
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    // Runs once per entry; in composition itself every recomposition would reload and toast again.
    LaunchedEffect(key1 = Unit) {
        if (checkForInternet(context)) {
            model.loadMachines { onShowToast(it) }
        } else {
            onShowToast("No internet!!")
        }
    }
    SplashScreenContent()
    // Running in a separate coroutine lets the 3000 ms countdown run alongside loading rather than
    // after it.
    LaunchedEffect(key1 = Unit) {
        delay(3000)
        // The splash leaves the back stack, so back on main leaves the app.
        navController.navigate("main") { popUpTo("splash") { inclusive = true } }
    }

}

@Composable
fun SplashScreenContent() {
    Scaffold(
        content = {

        }

    )

}

/**
 * Returns true only when the active network reports Wi-Fi or cellular transport. Below API 23 it
 * falls back to the older connected flag.
 */
private fun checkForInternet(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val connection = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            // Other transports, such as Ethernet, make this return false.
            connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
