/*
 * Failures come back as the Left of Either, and the server's response type as the Right.
 */
package remotesource

import com.prilazo.alto.iptv.data.remote.entities.iptv.ProfileIptvResponse
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure

/**
 * The profile as the IPTV server sends it.
 */
interface IPTVRemoteSource {
    suspend fun fetchIptvData(): Either<Failure, ProfileIptvResponse>
}
