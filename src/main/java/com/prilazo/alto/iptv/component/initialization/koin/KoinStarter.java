/*
 * Constructing this class starts a single global Koin application. Under a lock on the global
 * context it rejects a second start, registers the new application, applies KoinStartBlock, then
 * creates eager instances.
 */
package com.prilazo.alto.iptv.component.initialization.koin;

import android.content.Context;

import org.koin.core.context.GlobalContext;

import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinStarter {
    public KoinStarter(Context context) throws KoinAppAlreadyStartedException {
        // Set before the start block is given this starter.
        this.context = context;
        KoinStartBlock configuration = new KoinStartBlock(this);
        // register a new Koin application globally; fails if one was already started
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication application = KoinApplication.Companion.init();
            // The check and startKoin share one lock, so two racing constructors cannot both
            // register.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            GlobalContext.INSTANCE.startKoin(application);
            configuration.invoke(application);
            // Eager singletons are built only after configuration has loaded the definitions.
            application.createEagerInstances();
        }
    }

    public final Context context;
}
