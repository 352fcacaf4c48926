package com.prilazo.alto.iptv.domain.usecase.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.TokenRepository

class GetTokenUseCase(private val repository: TokenRepository) {
    /**
     * Runs the fetch on the IO dispatcher, so callers may call this from the main thread.
     */
    suspend fun execute() = withContext(Dispatchers.IO) { repository.fetchToken() }
}
