/*
 * Binds repository interfaces to implementations as Koin factories, so each injection gets a new
 * instance whose constructor arguments Koin resolves from the graph.
 */
package com.prilazo.alto.iptv.di

import com.prilazo.alto.iptv.data.repository.ImplProfileRepository
import org.koin.dsl.module
import repository.ProfileRepository
import repository.ValueRepository
import values.ImplValueRepository

val repositories = module {
    factory<ProfileRepository> {
        ImplProfileRepository(
            get(),
            get()
        )
    }
    factory<ValueRepository> {
        ImplValueRepository(get())
    }
}
