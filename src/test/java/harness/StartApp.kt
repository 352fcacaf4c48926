/*
 * Runs the app once end to end as a single Robolectric test with native graphics on a 960 by 540
 * landscape screen. It reads system properties, optionally starts the profile server, and
 * registers the server-info row and two installed apps. It then launches, brings the network up
 * and waits for the splash to move on. It prints the texts of each screen reached, any started
 * intent and whether the activity is finishing, and writes one PNG per screen under the output
 * folder.
 */
package harness

import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.prilazo.alto.iptv.AppStart
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The start command (start.sh): the app as Android starts it, against the IPTV server stand-in
 * serving the profile file given in start.profile (start.server=off leaves the server stopped).
 * Prints the texts of each screen it reaches and leaves a PNG of it in start.out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class StartApp {
    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun start() {
        val out = File(System.getProperty("start.out") ?: "start-out")
        // A missing or empty start.token falls back to a fixed guest token.
        val token = System.getProperty("start.token").orEmpty().ifEmpty { "guest-token" }
        val profile = System.getProperty("start.profile").orEmpty()
        // With no profile path, or with start.server set to off, no server starts and server stays
        // null.
        val server = if (profile.isNotEmpty() && System.getProperty("start.server") != "off")
            Host.server(Paths.get(profile).toAbsolutePath(), token) else null
        // A stopped server: the address points at a port where nothing listens.
        Host.serverInfo("http://127.0.0.1:${server?.port() ?: 9}/", token)
        listOf("com.example.ott" to "com.example.ott.MainActivity").forEach { (p, a) -> Host.install(p, a, "Example OTT") }
        Host.install(Host.PLAYER_PACKAGE, Host.PLAYER_ACTIVITY, "VLC player")
        try {
            val controller = Host.launch()
            val activity = controller.get()
            screen("splash", activity, out)
            Host.networkUp()
            // Stops waiting at the first sign the splash is done: an activity was started, the
            // activity is finishing, another fragment is shown, or more than one text is on
            // screen.
            Host.waitUntil(15) {
                Host.startedIntent() != null || activity.isFinishing ||
                    currentFragment(activity) != "SplashFragment" || Host.texts(activity).size > 1
            }
            // The condition never holds, so this always runs the full 2 seconds and lets the next
            // screen settle before it is captured.
            Host.waitUntil(2) { false }
            screen(currentFragment(activity) ?: "finished", activity, out)
            Host.startedIntent()?.let { intent ->
                println("[start] started: ${intent.component} extras=${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) }}")
            }
            println("[start] activity finishing: ${activity.isFinishing}")
        } finally {
            // Stops the server even when a step throws.
            server?.close()
        }
    }

    /**
     * Looks two levels down: first the activity's primary navigation fragment, then that
     * fragment's own primary child. If no child is primary, the last added child is taken; with no
     * navigation fragment the result is null.
     */
    private fun currentFragment(activity: FragmentActivity): String? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName
            ?: activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()?.javaClass?.simpleName

    private fun screen(name: String, activity: FragmentActivity, out: File) {
        val png = Host.png(activity, File(out, "$name.png"))
        println("[start] screen $name: ${Host.texts(activity)} -> $png")
    }
}
