/*
 * Provides the JSON conversion setup for network clients. A JSON configuration that is lenient and
 * ignores unknown keys is paired with the application/json media type in a serialization converter
 * factory. Each value is lazy, so nothing is built until converterFactory is first read.
 */
package com.prilazo.alto.iptv.component.remote.configuration

import app.auth.Credential
import converter.BodySerializer
import converter.SerializationConverterFactory
import platform.HttpMediaType
import platform.buildJson

class NetworkFactory(
    private val credential: Credential,
    val interceptorFactory: InterceptorFactory
) {

    // region : Component --------------------------------------------------------------------------

    private val contentType by lazy { HttpMediaType.parse("application/json") }
    /**
     * With ignoreUnknownKeys, responses that carry extra fields still decode instead of failing.
     */
    private val jsonConfiguration by lazy {
        buildJson {
            isLenient = true
            ignoreUnknownKeys = true
        }
    }
    val converterFactory by lazy {
        SerializationConverterFactory(
            contentType,
            BodySerializer.StringBody(jsonConfiguration)
        )
    }

    // endregion : Component -----------------------------------------------------------------------
}
