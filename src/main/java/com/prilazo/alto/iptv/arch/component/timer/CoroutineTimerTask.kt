/*
 * Runs a suspend action after an initial delay, either once or repeatedly with a fixed pause
 * between runs, on a coroutine from the given launcher. start launches that coroutine. cancel
 * clears a running flag that runAction checks before each run and also cancels the job, which
 * interrupts any pending delay.
 */
package com.prilazo.alto.iptv.arch.component.timer

import launcher.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.core.LogLevel
import logging.AndroidLogWriter
import logging.config.LogConfig
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration

internal class CoroutineTimerTask(

    private val initialDelay: Duration,

    private val schedule: Duration?,

    private val launcher: CoroutineLauncher,

    private val userAction: suspend () -> Unit,

    ) {

    private val logger: AndroidLogWriter =
        AndroidLogWriter(LogConfig(this, 2))

    /**
     * Never set back to true, so calling start after cancel only waits out the initial delay and
     * runs nothing.
     */
    private val running: AtomicBoolean =
        AtomicBoolean(true)

    private var job: Job? = null

    /**
     * Errors from userAction are logged rather than rethrown, so one failed run does not end a
     * repeating schedule.
     */
    private val action: suspend () -> Unit = {
        try {
            userAction()
        } catch (exception: Throwable) {
            logError("timer action failed: $userAction", exception)
        }

    }

    private suspend fun runAction() {
        when {
            schedule == null -> {
                if (running.get()) {
                    action()
                }
            }

            else -> {
                // With a 5s schedule, the action first runs after initialDelay and then again 5s
                // after each run finishes, until cancel.
                while (running.get()) {
                    action()
                    delay(schedule)
                }
            }

        }

    }

    private fun logError(
        message: String? = null,
        throwable: Throwable? = null,
    ) {
        logger.log(LogLevel.Error, message, throwable)
    }

    internal fun start() {
        job =
            launcher.launch {
                delay(initialDelay)
                runAction()
            }
    }

    internal fun cancel() {
        running.set(false)
        job?.cancel(
            CancellationException("cancel() called").also {
                it.initCause(null)
            },
        )
    }
}
