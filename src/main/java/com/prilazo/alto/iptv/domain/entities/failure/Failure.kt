/*
 * A closed hierarchy: the data subclasses carry a cause or a message, while the two abstract
 * subclasses leave feature-specific and other specific failures to their own subclasses.
 */
package com.prilazo.alto.iptv.domain.entities.failure

/**
 * Every failure that reaches a view model's error events and DefaultErrorHandler.
 */
sealed class Failure {
    /** A failure of a feature: server errors, URL and token failures, lost network. */
    abstract class FeatureFailure : Failure()

    /** An unexpected error; its cause's message is what the user sees. */
    data class Error(val cause: Throwable?) : Failure()

    /**
     * Crash and Exception both require a non-null cause, while Error accepts null.
     */
    data class Crash(val cause: Throwable) : Failure()

    data class Exception(val cause: Throwable) : Failure()

    data class Info(val message: String) : Failure()

    abstract class Specific : Failure()
}
