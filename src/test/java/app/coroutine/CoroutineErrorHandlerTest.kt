/*
 * Checks where a failure thrown in a launched coroutine goes. With a callback, it arrives there
 * once, wrapped as Failure.Error. With a null callback, it is written to the log under the
 * AltoIptv tag.
 */
package app.coroutine

import com.prilazo.alto.iptv.arch.coroutine.impl.DefaultCoroutineLauncher
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CoroutineErrorHandlerTest {
    private val boom = IllegalStateException("boom")

    @Test
    fun failureGoesToTheCallbackElseToTheLog() = runBlocking {
        val failures = mutableListOf<Failure>()
        // SupervisorJob keeps one child's failure from cancelling the shared scope before the
        // second launch.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        DefaultCoroutineLauncher(scope) { failures += it }.launch(false) { throw boom }.join()
        assertEquals(listOf(Failure.Error(boom)), failures)

        DefaultCoroutineLauncher(scope, null).launch(true) { throw boom }.join()
        assertTrue(ShadowLog.getLogsForTag("AltoIptv").any { it.msg.contains("boom") })
    }
}
