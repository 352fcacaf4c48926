/*
 * Registers Koin factories for two view models, so every lookup builds a new instance from
 * caller-passed parameters plus dependencies resolved from the graph.
 */
package com.prilazo.alto.iptv.di

import android.content.Context
import com.prilazo.alto.iptv.ui.channels.ChannelsViewModel
import com.prilazo.alto.iptv.ui.channels.model.ChannelModel
import com.prilazo.alto.iptv.ui.splash.SplashViewModel
import app.launcher.ScopeContext
import org.koin.dsl.module
import parameters.ContextParameters

val mvvm = module {
    factory { (context: Context) ->
        SplashViewModel(
            get { ContextParameters.of(context) },
            get()
        )
    }
    // Callers must pass the model first and the context second, matching this destructuring order.
    factory { (model: ChannelModel, context: Context) ->
        ChannelsViewModel(
            model, ScopeContext(context)
        )
    }
}
