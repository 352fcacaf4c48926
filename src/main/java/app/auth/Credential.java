/*
 * Abstract source of an auth token and a base URL, bundled with fixed settings: a 5000 ms timeout
 * plus cacheable and logging flags, both set to true. The nested DeviceCredential reads both
 * values from a Device and also carries a TokenValidator.
 */
package app.auth;

import app.device.Device;
import app.token.TokenValidator;

import app.util.CommonUtils;

public abstract class Credential {
    public final long timeoutMillis;
    public final boolean cacheable;
    // OkHttp's body logging of the IPTV calls.
    public final boolean loggingEnabled;

    public Credential() {
        timeoutMillis = 5000L;
        cacheable = true;
        loggingEnabled = true;
    }

    /**
     * The base class answers false. DeviceCredential overrides this with its enabled flag, which
     * its constructor sets to true.
     */
    public boolean isCacheable() {
        return false;
    }

    public abstract String getToken();

    public abstract String getBaseUrl();

    public final static class DeviceCredential extends Credential {
        public final Device device;
        public final TokenValidator tokenValidator;
        public final boolean enabled;

        @Override
        public final boolean isCacheable() {
            return this.enabled;
        }

        public DeviceCredential(Device device, TokenValidator tokenValidator) {
            super();
            // Both arguments are checked before any field is assigned.
            CommonUtils.checkNotNullParam(device, "device");
            CommonUtils.checkNotNullParam(tokenValidator, "tokenValidator");
            this.device = device;
            this.tokenValidator = tokenValidator;
            this.enabled = true;
        }

        @Override
        public final String getToken() {
            // Token and base URL are read from the device on every call and are never stored here.
            return this.device.getToken();
        }

        @Override
        public final String getBaseUrl() {
            return this.device.getBaseUrl();
        }
    }
}
