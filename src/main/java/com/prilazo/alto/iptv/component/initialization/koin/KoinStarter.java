package com.prilazo.alto.iptv.component.initialization.koin;

import android.content.Context;

import androidx.fragment.app.i0_2;

import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinStarter {
    public KoinStarter(Context context) throws KoinAppAlreadyStartedException {
        this.context = context;
        KoinDependency$initializeKoin$1 configuration = new KoinDependency$initializeKoin$1(this);
        // register a new Koin application globally; fails if one was already started
        synchronized (i0_2.v) {
            KoinApplication application = new KoinApplication();
            // The check runs inside the lock, so two concurrent starts cannot both register a
            // global application.
            if (i0_2.w != null) {
                throw new KoinAppAlreadyStartedException();
            }
            // The global is set before configuration runs, so it stays set if configuration
            // throws.
            i0_2.w = application.a;
            configuration.invoke(application);
            application.a();
        }
    }

    public final Context context;
}
