/*
 * Gives tests one object for the host side under Robolectric. It starts the HTTP profile server,
 * fills the provider's static fields and registers it, and installs launchable packages into the
 * shadow package manager. It also fires network callbacks, pumps the main looper until a condition
 * holds, and reads texts, started intents and screenshots from the running activity. Call
 * serverInfo and install before launch so the app finds them at start. Call networkUp after
 * launch, because only callbacks registered at that moment are told.
 */
package harness

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.prilazo.alto.iptv.AppStart
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.IptvServer
import stubs.ServerInfoContentProvider
import java.io.File
import java.nio.file.Path

/**
 * What the host (Android, here Robolectric) does for the app: the launcher's server-info record,
 * installed apps, the network coming up, and reading what reached the screen.
 */
object Host {
    /**
     * Read on every access, so it follows the application that Robolectric builds for the current
     * test.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    const val PLAYER_PACKAGE = "com.prilazo.alto.player.vlc"
    const val PLAYER_ACTIVITY = "com.prilazo.alto.player.vlc.ui.main.MainActivity"

    /** The IPTV server stand-in with a profile file; port 0 takes a free port. */
    fun server(profile: Path, token: String): IptvServer = IptvServer(profile, 0, token)

    /** The launcher's record points the app at this address with this token. */
    fun serverInfo(address: String, token: String) {
        // The fields are static, so the row keeps whatever was set last, even across tests, until
        // it is set again.
        ServerInfoContentProvider.address = address
        ServerInfoContentProvider.token = token
        Robolectric.setupContentProvider(ServerInfoContentProvider::class.java, ServerInfoContentProvider.AUTHORITY)
    }

    /** Installs an app with a launcher activity in the package manager. */
    fun install(packageName: String, activity: String, label: String = packageName) {
        val packageManager = shadowOf(context.packageManager)
        // nonLocalizedLabel lets the package manager report the label without a string resource.
        val app = ApplicationInfo().apply { this.packageName = packageName; name = label; nonLocalizedLabel = label }
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "1.0"
            applicationInfo = app
        })
        val component = ComponentName(packageName, activity)
        // MAIN and LAUNCHER together let a launcher query find the activity; DEFAULT lets implicit
        // intents resolve to it.
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    /** The network comes up: the registered callbacks hear of it, as Android tells them. */
    fun networkUp() {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // Network id 1; every callback receives the same network and capabilities objects.
        val network = ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(manager).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** Runs the main looper, its clock in step with real time, until the condition holds or the time is up. */
    fun waitUntil(seconds: Long = 10, condition: () -> Boolean): Boolean {
        // Real time bounds the wait. Each pass advances the looper 20 ms and sleeps 20 ms so
        // background threads can progress, which comes to at most about 250 passes with the
        // default 10 s.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return condition()
    }

    /**
     * Peeks without removing, so repeated calls see the same intent; it is null until the app
     * starts another activity.
     */
    fun startedIntent(): Intent? = shadowOf(context as android.app.Application).peekNextStartedActivity()

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Walks the view tree depth-first in child order. A view that is not visible drops its whole
     * subtree, and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun png(activity: Activity, file: File): File {
        val root = activity.window.decorView
        // The bitmap is at least 1 by 1, because a view not yet laid out has zero size and
        // createBitmap rejects zero dimensions.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun launch() = AppStart.launch()
}
