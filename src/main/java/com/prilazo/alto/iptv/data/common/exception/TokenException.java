/*
 * Signals an invalid token: a checked Throwable whose getMessage always returns the fixed text
 * Invalid token.
 */
package com.prilazo.alto.iptv.data.common.exception;

public final class TokenException extends Throwable {

    public final String message = "Invalid token";

    public TokenException() {
        super("Invalid token");
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
