package com.prilazo.alto.iptv.di

import android.content.Context
import appfetcher.ApplicationFetcher
import apploader.AppLoader
import auth.AuthRepository
import auth.AuthRepositoryImpl
import com.prilazo.alto.iptv.arch.component.error.DefaultErrorHandler
import com.prilazo.alto.iptv.arch.component.manager.connection.ImplConnectionManager
import connection.ConnectionManager
import app.auth.Credential
import defaultlauncher.DefaultLauncher
import app.view.ViewBinder
import launcher.Launcher
import app.launcher.ContextLauncher
import app.launcher.VlcPlayerLauncher
import logconfig.LogConfig
import logging.Logger
import logging.AndroidLogWriter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import storage.Storage
import storage.StorageImpl
import storagehandler.StorageHandler
import store.GlobalStore

val modules = listOf( // Module(s) Lists
    module(createdAtStart = true) { // Module Declaration, created eagerly at startup
        // Built while Koin starts, so androidContext() must already be registered in startKoin
        // before these modules load.
        single<ConnectionManager> { ImplConnectionManager(androidContext()) }
    },
    module {
        // Callers must pass showClass through parametersOf, and every injection builds a new
        // writer.
        factory<Logger> { (showClass: Any) ->
            AndroidLogWriter(
                LogConfig(
                    showClass,
                    2
                )
            )
        }

        single<AuthRepository> { AuthRepositoryImpl(get()) }

        factory<Credential.DeviceCredential> {
            Credential.DeviceCredential(
                get<GlobalStore>(),
                get<AuthRepository>()
            )
        }

        // Storage is declared further down. Koin resolves on first request, so the order inside a
        // module does not matter.
        single<StorageHandler> { StorageHandler(get<Storage>()) }

        factory<ViewBinder> { (context: Context) ->
            DefaultErrorHandler(context)
        }

        single<Storage> {
            StorageImpl(androidContext())
        }
    },
    module {
        // Takes the caller's Context as a parameter and returns a new launcher bound to it on each
        // call.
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
    }
)
