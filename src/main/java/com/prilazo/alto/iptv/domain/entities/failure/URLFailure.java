/*
 * A feature failure with no data. The private constructor keeps INSTANCE as the one shared
 * instance.
 */
package com.prilazo.alto.iptv.domain.entities.failure;


public final class URLFailure extends Failure.FeatureFailure {
    public static final URLFailure INSTANCE = new URLFailure();

    private URLFailure() {
    }
}
