/*
 * Also extends TokenValidator; fetchToken suspends and returns a missing token as a Left.
 */
package repository

import app.token.TokenValidator
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.auth.TokenEntity
import com.prilazo.alto.iptv.domain.entities.failure.Failure

/**
 * The device's token, or a TokenFailure when it has none.
 */
interface TokenRepository : TokenValidator {
    suspend fun fetchToken(): Either<Failure, TokenEntity>
}
