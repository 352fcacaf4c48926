/*
 * Launches the app through AppStart and reads the version line on the first screen; tearDown calls
 * AppStart.reset after every test.
 */
package com.prilazo.alto.iptv.ui.splash

import android.widget.TextView
import com.prilazo.alto.iptv.AppStart
import com.prilazo.alto.iptv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun startShowsSplashWithVersion() {
        val activity = AppStart.launch().get()
        // The non-null assertion throws, failing the test, if no view with this id is on screen.
        val version = activity.findViewById<TextView>(R.id.splashSubtitleAppVersion)!!
        assertEquals("Version 1.5.3", version.text.toString())
    }
}
