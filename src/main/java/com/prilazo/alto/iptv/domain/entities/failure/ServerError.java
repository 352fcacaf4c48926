/*
 * Server-side feature failures that carry a message string, with four concrete kinds.
 * ServerDeactivated, ServerInvalidDevice and ServerUnauthenticated always carry their fixed
 * ERROR_MESSAGE text. ServerCommon carries whatever message it is given. Its no-argument form goes
 * through the defaults constructor and ends up with "". The message is set once at construction
 * and read through getMessage.
 */
package com.prilazo.alto.iptv.domain.entities.failure;


public abstract class ServerError extends Failure.FeatureFailure {
    /**
     * Set only at construction. It equals ERROR_MESSAGE for the fixed kinds, or the given text for
     * ServerCommon.
     */
    private final String message;

    public static final class ServerCommon extends ServerError {
        public ServerCommon() {
            // Passes defaults 1, so the three-argument constructor swaps the null message for ""
            // before it is stored.
            this(null, 1, null);
        }

        public ServerCommon(String message) {
            // ServerError never reads the marker, so null is passed.
            super(message, null);
        }

        /**
         * Bit 0 of defaults replaces message with "". For example, defaults 1 gives "" and defaults 0 keeps
         * message. The marker is ignored.
         */
        public ServerCommon(String message, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? "" : message);
        }
    }

    public static final class ServerDeactivated extends ServerError {
        /**
         * Every ServerDeactivated carries exactly this text as its message.
         */
        public static final String ERROR_MESSAGE = "Your device is deactivated";
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }

        public ServerDeactivated() {
            super(ERROR_MESSAGE, null);
        }
    }

    public static final class ServerInvalidDevice extends ServerError {
        public static final String ERROR_MESSAGE = "Device Not Found";
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }

        public ServerInvalidDevice() {
            super(ERROR_MESSAGE, null);
        }
    }

    public static final class ServerUnauthenticated extends ServerError {
        public static final String ERROR_MESSAGE = "Unauthenticated";
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }

        public ServerUnauthenticated() {
            super(ERROR_MESSAGE, null);
        }
    }

    private ServerError(String message) {
        this.message = message;
    }

    /**
     * Subclasses use this form with a null marker. The marker is ignored and the message is stored
     * as given, null included.
     */
    public ServerError(String message, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(message);
    }

    public final String getMessage() {
        return this.message;
    }
}
