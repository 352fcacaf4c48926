package com.prilazo.alto.iptv.domain.usecase.auth

import base.UseCase
import com.prilazo.alto.iptv.domain.common.entities.Params
import com.prilazo.alto.iptv.domain.entities.auth.TokenEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import repository.TokenRepository

class GetTokenUseCase(private val repository: TokenRepository) : UseCase<Params, TokenEntity>() {
    /**
     * Runs the fetch on the IO dispatcher, so callers may call this from the main thread.
     */
    override suspend fun execute(params: Params?) = withContext(Dispatchers.IO) { repository.fetchToken() }

    // Runs the token request on a blocking event loop of the current thread and returns its result.
    fun execute() = runBlocking { execute(null) }
}
