/*
 * Fills two OkHttp interceptor lists from a credential, once, during construction. interceptors
 * always holds a user-agent interceptor, plus a body-level logger when the credential enables
 * logging. authInterceptors gets an auth interceptor only for a cacheable device credential;
 * otherwise it stays empty. Both are public mutable ArrayLists, so callers can still change them
 * after init.
 */
package com.prilazo.alto.iptv.component.remote.configuration

import app.auth.Credential
import logging.bridge.LoggerAdapter
import interceptor.AuthInterceptor
import interceptor.UserAgentInterceptor
import logging.config.LogConfig
import logging.AndroidLogWriter
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import useragent.UserAgentProvider

class InterceptorFactory(credential: Credential, userAgentProvider: UserAgentProvider) {

    // region : Component --------------------------------------------------------------------------

    private val userAgentInterceptor by lazy { UserAgentInterceptor(userAgentProvider) }
    /**
     * Built only when logging is enabled. Log lines go through a LoggerAdapter wrapping an Android
     * log writer.
     */
    private val loggingInterceptor by lazy {
        val config = LogConfig()
        val writer = AndroidLogWriter(config)
        val adapter = LoggerAdapter(writer)

        HttpLoggingInterceptor(adapter)
            .apply {
                // BODY level logs request and response lines, headers and full bodies.
                level = HttpLoggingInterceptor.Level.BODY
            }
    }

    // endregion : Component -----------------------------------------------------------------------

    // region : Behavior ---------------------------------------------------------------------------

    val interceptors: ArrayList<Interceptor> = ArrayList()
    val authInterceptors: ArrayList<Interceptor> = ArrayList()

    // endregion : Behavior ------------------------------------------------------------------------

    // region : Lifecycle --------------------------------------------------------------------------

    init {
        // insert global interceptors
        interceptors.run {
            add(userAgentInterceptor)
            // When added, it follows the user-agent interceptor and so holds index 1 in the list.
            if (credential.loggingEnabled) add(loggingInterceptor)
        }

        // insert auth interceptor
        if (credential.isCacheable()) {
            // Cacheable credentials of any type other than DeviceCredential get no auth
            // interceptor.
            when (credential) {
                is Credential.DeviceCredential -> {
                    authInterceptors.add(AuthInterceptor(credential))
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    // endregion : Lifecycle -----------------------------------------------------------------------
}
