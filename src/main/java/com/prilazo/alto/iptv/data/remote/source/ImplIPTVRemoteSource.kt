package com.prilazo.alto.iptv.data.remote.source

import com.prilazo.alto.iptv.data.remote.entities.error.BaseResponse
import com.prilazo.alto.iptv.data.remote.entities.iptv.ProfileIptvResponse
import com.prilazo.alto.iptv.domain.entities.failure.ServerError
import com.prilazo.alto.iptv.domain.entities.failure.URLFailure
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import api.IPTVApi
import remotesource.IPTVRemoteSource

class ImplIPTVRemoteSource(
    private val api: IPTVApi
) : IPTVRemoteSource {

    override suspend fun fetchIptvData(): Either<Failure, ProfileIptvResponse> {
        return try {
            api.fetchIptvData().run {
                if (isSuccessful) {
                    // A successful response with a null body counts as the same ServerCommon error
                    // as a non-success status.
                    body()?.let {
                        mapIptvResponse(it)
                    } ?: Either.Left(ServerError.ServerCommon())
                } else {
                    Either.Left(ServerError.ServerCommon())
                }
            }
        } catch (e: Throwable){
            // Cancellation is the caller's, so it goes on up.
            if (e is CancellationException) throw e
            println(e.message)
            // Only an UnknownHostException maps to URLFailure. Any other throwable but
            // cancellation becomes Failure.Error, the unknown failure.
            if (e is UnknownHostException) {
                Either.Left(URLFailure.INSTANCE)
            } else Either.Left(Failure.Error(e))
        }
    }

    private fun mapIptvResponse(data: ProfileIptvResponse): Either<Failure, ProfileIptvResponse>{
        return when(data){
            is BaseResponse -> {
                // Only a BaseResponse whose code is 1 is the server error that its message names.
                // Every other response is returned as Right.
                if (data.code == 1) Either.Left(serverError(data.message))
                else Either.Right(data)
            }
            else -> Either.Right(data)
        }
    }

    private fun serverError(message: String): ServerError = when (message) {
        ServerError.ServerDeactivated.ERROR_MESSAGE -> ServerError.ServerDeactivated()
        ServerError.ServerInvalidDevice.ERROR_MESSAGE -> ServerError.ServerInvalidDevice()
        ServerError.ServerUnauthenticated.ERROR_MESSAGE -> ServerError.ServerUnauthenticated()
        else -> ServerError.ServerCommon(message)
    }
}
