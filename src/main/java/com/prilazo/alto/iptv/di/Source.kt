/*
 * Tells Koin how to build the data sources and the global value chain. The remote source is
 * rebuilt for each injection, while the value source, the value provider and the local source are
 * single instances, each built from one injected dependency.
 */
package com.prilazo.alto.iptv.di

import com.prilazo.alto.iptv.data.local.source.source.ImplIPTVLocalSource
import com.prilazo.alto.iptv.data.remote.source.ImplIPTVRemoteSource
import localsource.IPTVLocalSource
import org.koin.dsl.module
import remotesource.IPTVRemoteSource
import app.data.global.GlobalSettingsRepository
import app.data.global.GlobalValueProvider
import app.settings.GlobalValueSource
import app.settings.ValueSource

/**
 * Kept private, so sourceModules is the only way these bindings are loaded.
 */
private val network = module {
    // Factory: a new remote source per injection.
    factory<IPTVRemoteSource> {
        ImplIPTVRemoteSource(
            get()
        )
    }
}

private val local = module {
    // Singles: one instance per container, shared by all consumers.
    single<ValueSource> {
        GlobalValueSource(
            get()
        )
    }
    single<GlobalValueProvider> {
        GlobalSettingsRepository(
            get()
        )
    }
    // The local source gets its one dependency from the same container, and the instance is built
    // only once.
    single<IPTVLocalSource> {
        ImplIPTVLocalSource(
            get()
        )
    }
}

/**
 * Exposed as one list so both private modules load together.
 */
val sourceModules = listOf(network, local)
