package com.weldelix

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the application-level dependency container from this class.
 */
@HiltAndroidApp
open class MyApp: Application()
