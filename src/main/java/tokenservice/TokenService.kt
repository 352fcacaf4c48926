/*
 * getToken runs GetTokenUseCase without suspending and turns its Left into a thrown
 * TokenException, since the override returns a plain String. getBaseUrl goes straight to the
 * repository.
 */
package tokenservice

import app.device.Device
import com.prilazo.alto.iptv.data.common.exception.TokenException
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.usecase.auth.GetTokenUseCase
import token.TokenRepositoryImpl

/**
 * The device of the credential: its token through GetTokenUseCase, and its server.
 */
class TokenService(private val repository: TokenRepositoryImpl) : Device {
    override fun getToken(): String = when (val result = GetTokenUseCase(repository).execute()) {
        is Either.Right -> result.value.token
        is Either.Left -> throw TokenException()
    }

    override fun getBaseUrl(): String = repository.getBaseUrl()
}
