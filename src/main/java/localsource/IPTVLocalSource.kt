/*
 * Reads report a Failure as the Left of Either; saves return nothing, so callers learn nothing
 * about how a save went.
 */
package localsource

import com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure

/**
 * The cached profile: read back when the server cannot be reached, saved after each fetch.
 */
interface IPTVLocalSource {

    suspend fun fetchIptvData(): Either<Failure, ProfileIptvData>

    suspend fun saveIptvData(data: ProfileIptvData)
}
