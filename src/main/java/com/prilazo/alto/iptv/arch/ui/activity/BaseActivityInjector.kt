package com.prilazo.alto.iptv.arch.ui.activity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import logging.Logger as Service

@OptIn(KoinInternalApi::class)
class BaseActivityInjector(
    private val callbacks: ComponentCallbacks,
    private val parameters: (() -> ParametersHolder)?
) : () -> Service {

    /**
     * Resolves Service from the Koin scope, no qualifier; parameters may be null.
     */
    override fun invoke(): Service = callbacks.getKoinScope().get(Service::class, null, parameters)
}
