/*
 * Built on each read from the OS release and the model; for example, Android 13 on model X1 gives
 * "(Android 13; X1)" after the app part.
 */
package useragent

import android.os.Build

/**
 * The User-Agent that the app sends the IPTV server: its name and version, and the device.
 */
class UserAgentProvider {
    val userAgent: String
        get() = "AltoIptv/1.5.3 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
