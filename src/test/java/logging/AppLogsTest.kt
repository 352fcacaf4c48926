/*
 * Checks logging in three ways: a launched app's HTTP request lines reach the Robolectric log
 * under AltoIptv and a log file, AndroidLogWriter maps levels to Android priorities, and
 * ErrorDialog inflates its layout.
 */
package logging

import com.prilazo.alto.iptv.AppStart
import dialogs.ErrorDialog
import harness.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class AppLogsTest {
    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun appAndOkHttpLinesReachTheAndroidLogAndTheIptvLogFile() {
        val profile = Paths.get("../src/test/resources/profiles/single-profile.json").toAbsolutePath()
        // use closes the server once the request line is logged. The file check comes afterwards
        // and waits, because the file may be written later.
        Host.server(profile, "t1").use { server ->
            Host.serverInfo("http://127.0.0.1:${server.port()}/", "t1")
            Host.launch()
            Host.networkUp()
            // A "--> GET" line shows the request was logged, which can only happen after
            // networkUp.
            assertTrue(Host.waitUntil { ShadowLog.getLogsForTag("AltoIptv").any { "--> GET" in it.msg } })
        }
        val logs = File(Host.context.filesDir, "logs")
        assertTrue(Host.waitUntil {
            // Only files in filesDir/logs whose names start with Iptv_ count, and one of them must
            // contain the profile path.
            logs.listFiles().orEmpty().any { it.name.startsWith("Iptv_") && "/api/iptv/profile" in it.readText() }
        })
    }

    @Test
    fun levelsMapToAndroidPriorities() {
        val writer = AndroidLogWriter(logging.config.LogConfig())
        writer.log(logging.core.LogLevel.Warn, "careful")
        // single fails if a message was logged zero times or more than once.
        writer.log(logging.core.LogLevel.Error, null)
        val lines = ShadowLog.getLogsForTag("AltoIptv")
        assertEquals(android.util.Log.WARN, lines.single { it.msg == "careful" }.type)
        assertEquals(android.util.Log.ERROR, lines.single { it.msg == "Empty" }.type)
    }

    @Test
    fun errorDialogInflatesItsLayout() {
        val dialog = ErrorDialog(Host.launch().get())
        dialog.show()
        assertTrue(dialog.findViewById<android.view.View>(com.prilazo.alto.iptv.R.id.errorDialogMessage) != null)
    }
}
