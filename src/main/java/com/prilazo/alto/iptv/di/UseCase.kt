/*
 * Registers use cases and the token service as factories, so each lookup builds a fresh object;
 * the token service asks for the shared repository singleton by its concrete type.
 */
package com.prilazo.alto.iptv.di

import com.prilazo.alto.iptv.domain.usecase.ChannelToJsonUseCase
import com.prilazo.alto.iptv.domain.usecase.auth.GetTokenUseCase
import org.koin.dsl.module
import repository.TokenRepository
import token.TokenRepositoryImpl
import tokenservice.TokenService

val useCaseModule = module { // Module Declaration
    factory<GetTokenUseCase> { GetTokenUseCase(get<TokenRepository>()) }
    factory<TokenService> { TokenService(get<TokenRepositoryImpl>()) }
    factory<ChannelToJsonUseCase> { ChannelToJsonUseCase() }
}
