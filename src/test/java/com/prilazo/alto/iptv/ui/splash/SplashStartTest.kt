package com.prilazo.alto.iptv.ui.splash

import android.widget.TextView
import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @Test
    fun startShowsSplashWithVersion() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val version = activity.findViewById<TextView>(R.id.splashSubtitleAppVersion)
        assertEquals("Version 1.5.3", version!!.text.toString())
    }
}
