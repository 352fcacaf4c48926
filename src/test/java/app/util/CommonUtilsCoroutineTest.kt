/*
 * Tests the coroutine helpers in CommonUtils: job checks on a context, reporting a failure through
 * a CoroutineExceptionHandler, resuming a continuation from a finished Deferred, and starting a
 * block undispatched into a CompletableDeferred. The private NameElement renames the current
 * thread while it is installed. Thread names therefore show when a helper swaps a continuation's
 * thread context in and when it puts the old one back.
 */
package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonUtilsCoroutineTest {

    @Test
    fun jobChecksFollowTheContextsJob() {
        val job = Job()
        // An active Job passes, and so does a context without any Job.
        CommonUtils.checkJobActive(job)
        CommonUtils.checkJobActive(EmptyCoroutineContext)
        // A Job is its own context element, so requireJob finds and returns that same object.
        assertSame(job, CommonUtils.requireJob(job))
        CommonUtils.cancelJob(job, CancellationException("stop"))

        // After the cancel, checkJobActive throws a CancellationException carrying the cause's
        // message.
        assertEquals("stop", assertThrows(CancellationException::class.java) { CommonUtils.checkJobActive(job) }.message)
        assertThrows(IllegalStateException::class.java) { CommonUtils.requireJob(EmptyCoroutineContext) }
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.checkParallelism(0) }
    }

    @Test
    fun handlerFailureReachesTheUncaughtHandlerWrapped() {
        val handled = mutableListOf<Throwable>()
        val original = IllegalStateException("original")
        CommonUtils.handleCoroutineException(CoroutineExceptionHandler { _, e -> handled += e }, original)
        assertEquals(listOf<Throwable>(original), handled)

        val handlerError = IllegalArgumentException("handler broke")
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // The thread's uncaught handler is replaced only for the next call and restored in
        // finally, so later code on this thread keeps the old one.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // When the handler itself throws, nothing reaches the caller. One wrapper exception
            // goes to the uncaught handler, with the handler's error as its cause and the first
            // exception suppressed.
            CommonUtils.handleCoroutineException(CoroutineExceptionHandler { _, _ -> throw handlerError }, original)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }

        val wrapped = uncaught.single()
        assertEquals("Exception while trying to handle coroutine exception", wrapped.message)
        assertSame(handlerError, wrapped.cause)
        assertTrue(wrapped.suppressed.contains(original))
    }

    @Test
    fun resumeCoroutineUndispatchedSwapsThreadContextAroundTheResume() {
        val names = mutableListOf<String>()
        val element = NameElement("resumed")
        val results = mutableListOf<Result<Any?>>()
        val continuation = object : Continuation<Any?> {
            override val context: CoroutineContext = element
            override fun resumeWith(result: Result<Any?>) {
                names += Thread.currentThread().name
                results += result
            }
        }
        val before = Thread.currentThread().name

        // With true the thread context is swapped in around the resume, so the first resume sees
        // the name resumed. With false the second resume sees the unchanged name.
        CommonUtils.resumeCoroutine(CompletableDeferred<Any?>(5), continuation, true)
        val failed = CompletableDeferred<Any?>().apply { completeExceptionally(IllegalStateException("bad")) }
        CommonUtils.resumeCoroutine(failed, continuation, false)

        assertEquals(listOf("resumed", before), names)
        // Both calls leave the thread name as it was before them.
        assertEquals(before, Thread.currentThread().name)
        assertEquals(5, results[0].getOrNull())
        assertEquals("bad", results[1].exceptionOrNull()?.message)
    }

    @Test
    fun startUndispatchedReturnsTheValueRethrowsFailuresAndReportsSuspension() {
        val done = CompletableDeferred<Any?>()
        // The block gets the receiver r and returns r!, which is both returned and used to
        // complete done.
        assertEquals("r!", CommonUtils.startUndispatched({ receiver, _ -> "$receiver!" }, "r", done))
        assertEquals("r!", done.getCompleted())

        val failed = CompletableDeferred<Any?>()
        assertThrows(IllegalStateException::class.java) {
            // A block that throws rethrows to the caller and leaves the deferred cancelled.
            CommonUtils.startUndispatched({ _, _ -> throw IllegalStateException("x") }, null, failed)
        }
        assertTrue(failed.isCancelled)

        val later = CompletableDeferred<Any?>()
        var saved: Continuation<Any?>? = null
        // A suspending block's marker is passed back to the caller. Resuming, later and with 7,
        // the continuation the block was given completes the deferred with 7.
        assertSame(COROUTINE_SUSPENDED, CommonUtils.startUndispatched({ _, c -> saved = c; COROUTINE_SUSPENDED }, null, later))
        saved!!.resumeWith(Result.success(7))
        assertEquals(7, later.getCompleted())
    }

    private class NameElement(private val name: String) : ThreadContextElement<String> {
        companion object Key : CoroutineContext.Key<NameElement>
        override val key: CoroutineContext.Key<*> get() = Key
        /**
         * The old name is returned as the state that restoreThreadContext puts back.
         */
        override fun updateThreadContext(context: CoroutineContext): String {
            val old = Thread.currentThread().name
            Thread.currentThread().name = name
            return old
        }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            Thread.currentThread().name = oldState
        }
    }
}
