package com.prilazo.alto.iptv.arch.ui.activity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import logging.Logger

@OptIn(KoinInternalApi::class)
class BaseActivityInjector(
    private val callbacks: ComponentCallbacks,
    private val parameters: (() -> ParametersHolder)?
) : () -> Logger {

    /**
     * Resolves Logger from the Koin scope, no qualifier; parameters may be null.
     */
    override fun invoke(): Logger = callbacks.getKoinScope().get(Logger::class, null, parameters)
}
