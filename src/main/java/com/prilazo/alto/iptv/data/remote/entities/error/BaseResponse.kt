/*
 * Abstract serializable base response whose code and message stay out of serialization.
 */
package com.prilazo.alto.iptv.data.remote.entities.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient fields keep their defaults, code 0, unless a subclass overrides them.
 */
@Serializable
abstract class BaseResponse(
    @Transient open val code: Int = 0,
    @Transient open val message: String = "",
)
