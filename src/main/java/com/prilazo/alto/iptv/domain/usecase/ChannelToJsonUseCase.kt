/*
 * Serializes the channel carried by a ChannelParams argument into JSON; both branches return
 * Right, so callers never receive a Failure from this use case.
 */
package com.prilazo.alto.iptv.domain.usecase

import base.UseCase
import com.prilazo.alto.iptv.domain.entities.iptv.ChannelParams
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.prilazo.alto.iptv.domain.common.entities.Params

class ChannelToJsonUseCase : UseCase<Params, String>() {

    /**
     * encodeDefaults makes properties that still hold their default values appear in the output.
     */
    private val json = Json { encodeDefaults = true }

    // Any failure yields an empty JSON string instead of an error
    override suspend fun execute(params: Params?): Either<Failure, String> =
        try {
            // A non-ChannelParams argument, including null, throws here and falls through to the
            // empty-string result; passing smart-casts params.
            require(params is ChannelParams)

            val channel = params.channel
            Either.Right(json.encodeToString(channel))
        } catch (e: Exception) {
            Either.Right("")
        }
}
