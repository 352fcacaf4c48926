/*
 * Signals a wrong profile: a checked Throwable whose getMessage always returns the fixed text
 * Wrong profile.
 */
package com.prilazo.alto.iptv.data.common.exception;

public final class IPTVException extends Throwable {

    public final String message = "Wrong profile";

    public IPTVException() {
        super("Wrong profile");
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
