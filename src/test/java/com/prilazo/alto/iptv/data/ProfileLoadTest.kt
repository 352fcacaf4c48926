/*
 * End-to-end tests of profile loading. The Host harness serves a profile file with a token from a
 * local server and points the app at it, then launches the app and reports the network up. The
 * tests wait for the player start, a failure text or a log line. Other tests call the
 * Koin-resolved IPTVRemoteSource and TokenRepository directly once the startup provider has run.
 * tearDown resets the process-wide state so that every test starts anew.
 */
package com.prilazo.alto.iptv.data

import com.prilazo.alto.iptv.AppStart
import com.prilazo.alto.iptv.component.initialization.koin.KoinStarter
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import com.prilazo.alto.iptv.domain.entities.failure.ServerError
import com.prilazo.alto.iptv.domain.entities.failure.TokenFailure
import com.prilazo.alto.iptv.domain.entities.failure.URLFailure
import harness.Host
import iptv.dao.ProfileIptvDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.robolectric.RobolectricTestRunner
import remotesource.IPTVRemoteSource
import repository.TokenRepository
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ProfileLoadTest {
    /**
     * Resolved against the working directory, so the tests must run from a directory whose parent
     * holds src.
     */
    private val single = Paths.get("../src/test/resources/profiles/single-profile.json").toAbsolutePath()

    @After
    fun tearDown() = AppStart.reset()

    /**
     * Looked up at call time, so Koin must already have been started by the provider.
     */
    private fun remote(): IPTVRemoteSource = GlobalContext.get().get()

    @Test
    fun startRunsEveryInitializerOnceAndKoinOnlyOnce() {
        AppStart.provider()
        assertEquals(4, app.startup.AppInitializer.instance.initializedValues.size)
        assertNotNull(GlobalContext.getOrNull())
        // A second KoinStarter must throw; returning normally reaches the AssertionError.
        try {
            KoinStarter(Host.context)
            throw AssertionError("a second start must throw")
        } catch (expected: KoinAppAlreadyStartedException) {
        }
    }

    @Test
    fun singleChannelProfileStartsThePlayerThenFinishes() {
        Host.server(single, "t1").use { server ->
            Host.serverInfo("http://127.0.0.1:${server.port()}/", "t1")
            // The player is installed so that its start intent resolves.
            Host.install(Host.PLAYER_PACKAGE, Host.PLAYER_ACTIVITY)
            val activity = Host.launch().get()
            Host.networkUp()
            assertTrue(Host.waitUntil { Host.startedIntent() != null })
            val intent = Host.startedIntent()!!
            assertEquals(Host.PLAYER_ACTIVITY, intent.component!!.className)
            assertEquals("udp://@239.0.1.1:1234", intent.getStringExtra("url"))
            assertTrue(intent.getStringExtra("json")!!.contains("\"id\":\"ch-lobby\""))
            assertTrue(Host.waitUntil(2) { activity.isFinishing })
        }
        // The fetched profile is cached: with the server stopped, the next start plays it again.
        val cached = runBlocking { GlobalContext.get().get<ProfileIptvDao>().getProfile() }
        assertNotNull(cached)
        AppStart.reset()
        // No server is started at this address, so only the cache can supply the profile.
        Host.serverInfo("http://127.0.0.1:9/", "t1")
        Host.launch()
        Host.networkUp()
        assertTrue(Host.waitUntil { Host.startedIntent()?.getStringExtra("url") == "udp://@239.0.1.1:1234" })
    }

    @Test
    fun noServerAndNoCacheShowsTheFailure() {
        Host.serverInfo("http://127.0.0.1:9/", "t1")
        val activity = Host.launch().get()
        Host.networkUp()
        assertTrue(Host.waitUntil { "Empty data" in Host.texts(activity) })
    }

    @Test
    fun remoteFailuresAreMappedByKind() {
        Host.server(single, "right").use { server ->
            Host.serverInfo("http://127.0.0.1:${server.port()}/", "wrong")
            // Only the provider runs here, with no activity, which is enough for direct remote
            // calls.
            AppStart.provider()
            val unauthenticated = runBlocking { remote().fetchIptvData() }
            assertTrue((unauthenticated as Either.Left).value is ServerError.ServerUnauthenticated)
        }
        // No server is started at this address, which gives a general Failure.Error, unlike the
        // unknown host below.
        Host.serverInfo("http://127.0.0.1:9/", "t1")
        assertTrue((runBlocking { remote().fetchIptvData() } as Either.Left).value is Failure.Error)
        // A host under the reserved .invalid domain never resolves, and that case is mapped to
        // URLFailure.
        Host.serverInfo("http://no-such-host.invalid/", "t1")
        assertEquals(URLFailure.INSTANCE, (runBlocking { remote().fetchIptvData() } as Either.Left).value)
        Host.serverInfo("http://127.0.0.1:9/", "-1")
        val token = runBlocking { GlobalContext.get().get<TokenRepository>().fetchToken() }
        assertTrue((token as Either.Left).value is TokenFailure)
    }

    @Test
    fun lostNetworkIsReportedAsDisconnected() {
        Host.serverInfo("http://127.0.0.1:9/", "t1")
        Host.launch()
        Host.networkUp()
        val manager = Host.context.getSystemService(android.net.ConnectivityManager::class.java)
        // Every registered network callback is told that the network was lost.
        org.robolectric.Shadows.shadowOf(manager).networkCallbacks.forEach { it.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        // The state is read without waiting, so the lost callback must update it at once.
        val state = GlobalContext.get().get<connectivity.ConnectionManager>().state.value!!
        assertEquals(com.prilazo.alto.iptv.domain.common.entities.network.NetworkState.LOST, state.state)
        assertTrue(Host.waitUntil { org.robolectric.shadows.ShadowLog.getLogsForTag("AltoIptv").any { "DISCONNECTED" in it.msg } })
    }
}
