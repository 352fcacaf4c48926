/*
 * Starts coroutines in an injected scope, passing one shared CoroutineErrorHandler as the launch
 * context. Each call can wrap its block in a supervisorScope.
 */
package com.prilazo.alto.iptv.arch.coroutine.impl

import app.coroutine.CoroutineErrorHandler
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import launcher.CoroutineLauncher
import logging.config.LogConfig
import logging.AndroidLogWriter

class DefaultCoroutineLauncher(
    private val scope: CoroutineScope,
    onFailure: ((Failure) -> Unit)?
) : CoroutineLauncher {

    val logger by lazy { AndroidLogWriter(LogConfig()) }

    /**
     * The handler is built once, on the first launch, so every coroutine from this launcher shares
     * it; onFailure may be null.
     */
    private val errorHandler by lazy { CoroutineErrorHandler(onFailure, this) }

    override fun launch(
        supervised: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ) = scope.launch(errorHandler) {
        if (supervised) {
            // A failing child does not cancel the other children of this scope
            supervisorScope { block() }
        } else {
            block()
        }
    }
}
