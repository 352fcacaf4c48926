package com.prilazo.alto.iptv.data.remote.source

import androidx.fragment.app.i0_2
import com.prilazo.alto.iptv.data.remote.entities.error.BaseResponse
import com.prilazo.alto.iptv.data.remote.entities.iptv.ProfileIptvResponse
import com.prilazo.alto.iptv.domain.entities.failure.ServerError
import com.prilazo.alto.iptv.domain.entities.failure.URLFailure
import core.Either
import core.Failure
import java.net.UnknownHostException
import protocol.IPTVProtocol
import remotesource.IPTVRemoteSource

class ImplIPTVRemoteSource(
    private val protocol: IPTVProtocol
) : IPTVRemoteSource {

    override suspend fun fetchIptvData(): Either<Failure, ProfileIptvResponse> {
        return try {
            protocol.fetchIptvData().run {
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
            println(e.message)
            // Only an UnknownHostException maps to URLFailure. Any other throwable becomes
            // Failure.Unknown.
            if (e is UnknownHostException) {
                Either.Left(URLFailure)
            } else Either.Left(Failure.Unknown(e))
        }
    }

    private fun mapIptvResponse(data: ProfileIptvResponse): Either<Failure, ProfileIptvResponse>{
        return when(data){
            is BaseResponse -> {
                // Only a BaseResponse whose code is 1 goes to i0_2.Y. Every other response is
                // returned as Right.
                if (data.code == 1) i0_2.Y(data)
                else Either.Right(data)
            }
            else -> Either.Right(data)
        }
    }
}
