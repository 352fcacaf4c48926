/*
 * Configures a KoinApplication with the starter's Android context and the appModule definitions,
 * and is usable as the configuration function Koin calls.
 */
package com.prilazo.alto.iptv.component.initialization.koin

import di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

internal class KoinStartBlock(private val starter: KoinStarter) : Function1<KoinApplication, Unit> {
    override fun invoke(koinApp: KoinApplication) {
        koinApp
            .androidContext(starter.context)
            .modules(appModule)
    }
}
