/*
 * Startup initializer with no prerequisites that starts the global Koin container by constructing
 * a KoinStarter.
 */
package com.prilazo.alto.iptv.component.initialization.koin;

import android.content.Context;

import app.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinInitializer implements Initializer {
    @Override
    public final List<Class<? extends Initializer<?>>> getDependencies() {
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) throws KoinAppAlreadyStartedException {
        // Propagates KoinAppAlreadyStartedException when a global Koin application is already
        // running.
        return new KoinStarter(context);
    }
}
