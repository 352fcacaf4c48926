package localsource

import com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData
import core.Either
import core.Failure

/**
 * The cached profile: read back when the server cannot be reached, saved after each fetch.
 */
interface IPTVLocalSource {

    suspend fun fetchIptvData(): Either<Failure, ProfileIptvData>

    suspend fun saveIptvData(data: ProfileIptvData)
}
