/*
 * Startup initializer with no prerequisites; create builds and returns a LoggerStarter from the
 * supplied Context.
 */
package com.prilazo.alto.iptv.component.initialization.logger;

import android.content.Context;

import app.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import logging.LoggerStarter;

public final class LoggerInitializer implements Initializer {
    @Override
    public final List<Class<? extends Initializer<?>>> getDependencies() {
        // Returning a fresh empty list means no initializer must run first.
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) {
        return new LoggerStarter(context);
    }
}
