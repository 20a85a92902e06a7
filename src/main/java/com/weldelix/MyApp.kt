/*
 * Application class that starts Hilt's dependency graph for the app.
 */
package com.weldelix

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
open class MyApp: Hilt_MyApp()
