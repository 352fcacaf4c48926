/*
 * Startup initializer with no prerequisites; create builds and returns an AltoStarter from the
 * supplied Context.
 */
package com.prilazo.alto.iptv.component.initialization.alto;

import android.content.Context;

import app.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import alto.AltoStarter;

public final class AltoInitializer implements Initializer {
    @Override
    public final List<Class<? extends Initializer<?>>> getDependencies() {
        // An empty list lets this initializer run without waiting for any other.
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) {
        return new AltoStarter(context);
    }
}
