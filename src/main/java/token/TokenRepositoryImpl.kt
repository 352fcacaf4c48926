/*
 * Both methods ask the provider again on every call, so a changed record shows up at once.
 * fetchToken turns a blank or placeholder token into a TokenFailure and wraps any other token in a
 * TokenEntity.
 */
package token

import app.servers.ServerInfoProvider
import com.prilazo.alto.iptv.data.common.exception.TokenException
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.auth.TokenEntity
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import com.prilazo.alto.iptv.domain.entities.failure.TokenFailure
import repository.TokenRepository

/**
 * Reads the connect token and the server's address from the launcher's server-info record.
 */
class TokenRepositoryImpl(private val provider: ServerInfoProvider) : TokenRepository {
    /**
     * Examples: "" or "   " gives Left, "-1" gives Left, and "x1" gives Right(TokenEntity("x1")).
     */
    override suspend fun fetchToken(): Either<Failure, TokenEntity> {
        val token = provider.getServerInfo().connectToken
        // The provider writes "-1" for a column that the record lacks.
        return if (token.isBlank() || token == "-1") Either.Left(TokenFailure(TokenException()))
        else Either.Right(TokenEntity(token))
    }

    /**
     * Returns the address as it is; unlike fetchToken, a blank value is not turned into a failure.
     */
    fun getBaseUrl(): String = provider.getServerInfo().value
}
