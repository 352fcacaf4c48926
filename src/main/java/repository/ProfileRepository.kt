/*
 * Suspends, then returns Either: Left carries a Failure, Right the ProfileData.
 */
package repository

import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.ProfileData
import com.prilazo.alto.iptv.domain.entities.failure.Failure

/**
 * The device's profile: from the IPTV server, else from the local cache.
 */
interface ProfileRepository {
    suspend fun fetchProfileData(): Either<Failure, ProfileData>
}
