/*
 * Startup initializer with no prerequisites; create builds and returns a CoilStarter from the
 * given Context.
 */
package com.prilazo.alto.iptv.component.initialization.coil;

import android.content.Context;

import app.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

public final class CoilInitializer implements Initializer {
    @Override
    public final List<Class<? extends Initializer<?>>> getDependencies() {
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) {
        // Construction of the starter is the only work done here.
        return new CoilStarter(context);
    }
}
