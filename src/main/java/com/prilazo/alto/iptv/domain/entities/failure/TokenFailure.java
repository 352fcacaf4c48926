/*
 * A feature failure that keeps the Throwable it was built with and returns it unchanged from
 * getException.
 */
package com.prilazo.alto.iptv.domain.entities.failure;


public final class TokenFailure extends Failure.FeatureFailure {
    private final Throwable exception;

    public TokenFailure(Throwable exception) {
        this.exception = exception;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
