/*
 * Builds the app's Koin dependency graph in three modules: an eagerly created connection manager,
 * core services for logging, tokens, credentials and storage, and launchers with app loading. The
 * device credential needs the token service from the use-case module, so both lists must be loaded
 * together. Entries with destructured parameters need a Context or owner passed through
 * parametersOf.
 */
package com.prilazo.alto.iptv.di

import android.content.Context
import appfetcher.ApplicationFetcher
import apploader.AppLoader
import com.prilazo.alto.iptv.arch.component.error.DefaultErrorHandler
import com.prilazo.alto.iptv.arch.component.manager.connection.ImplConnectionManager
import connectivity.ConnectionManager
import app.auth.Credential
import defaultlauncher.DefaultLauncher
import app.view.ViewBinder
import header.HeaderInfo
import launcher.Launcher
import app.launcher.ContextLauncher
import app.launcher.VlcPlayerLauncher
import logging.config.LogConfig
import logging.Logger
import logging.AndroidLogWriter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import storage.Storage
import storage.StorageImpl
import org.koin.dsl.bind
import repository.TokenRepository
import storagehandler.StorageHandler
import token.TokenRepositoryImpl
import tokenservice.TokenService
import useragent.UserAgentProvider

val modules = listOf( // Module(s) Lists
    module(createdAtStart = true) { // Module Declaration, created eagerly at startup
        single<ConnectionManager> { ImplConnectionManager(androidContext()) }
    },
    module {
        // Callers must pass owner through parametersOf, and every injection builds a new
        // writer.
        factory<Logger> { (owner: Any) ->
            AndroidLogWriter(
                LogConfig(
                    owner,
                    2
                )
            )
        }

        // One instance serves both the implementation type and the interface, so lookups by either
        // type share the same object.
        single { TokenRepositoryImpl(get()) } bind TokenRepository::class

        single { UserAgentProvider() }

        factory<Credential.DeviceCredential> {
            Credential.DeviceCredential(
                get<TokenService>(),
                get<TokenRepository>()
            )
        }

        // This comes before the Storage single it needs, which is fine because Koin runs get only
        // when the handler is first built.
        single<StorageHandler> { StorageHandler(get<Storage>()) }

        // Resolving ViewBinder gives an error handler tied to the caller's Context, not the
        // application context.
        factory<ViewBinder> { (context: Context) ->
            DefaultErrorHandler(context)
        }

        single<Storage> {
            StorageImpl(androidContext())
        }
    },
    module {
        factory<ContextLauncher> { (context: Context) ->
            ContextLauncher(context)
        }
        factory<VlcPlayerLauncher> { (context: Context) ->
            VlcPlayerLauncher(context)
        }
        single<Launcher> { DefaultLauncher() }
        single<ApplicationFetcher> {
            AppLoader(androidContext())
        }
        // A new header each time; its texts are read from the clock on every access.
        factory { HeaderInfo() }
    }
)
