/*
 * A test helper that brings the app up through its startup provider and launcher activity, and
 * tears down the process-wide singletons between tests.
 */
package com.prilazo.alto.iptv

import app.startup.AppInitializer
import app.startup.InitializationProvider
import com.prilazo.alto.iptv.component.local.AppRoomDatabase
import com.prilazo.alto.iptv.ui.main.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as Android does: the manifest's App Startup provider, then the launcher activity.
 */
object AppStart {
    fun provider() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.prilazo.alto.iptv.androidx-startup")
    }

    fun launch(): ActivityController<MainActivity> {
        provider()
        // Idling the main looper runs the work that startup posted before the controller is
        // returned.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }
    }

    /** Robolectric keeps one process for many tests: the next start begins from nothing. */
    fun reset() {
        GlobalContext.stopKoin()
        AppInitializer.instance = null
        // The database is closed before its reference is dropped, so the next start opens a fresh
        // one.
        AppRoomDatabase.instance?.close()
        AppRoomDatabase.instance = null
    }
}
