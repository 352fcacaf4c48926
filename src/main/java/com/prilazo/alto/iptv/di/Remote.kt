/*
 * Tells Koin how to build the IPTV API: a Retrofit instance whose base URL, converter, timeouts
 * and interceptors all come from the device credential and the factories made from it.
 */
package com.prilazo.alto.iptv.di

import api.IPTVApi
import app.auth.Credential
import com.prilazo.alto.iptv.component.remote.configuration.InterceptorFactory
import com.prilazo.alto.iptv.component.remote.configuration.NetworkFactory
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * A single Koin module, and the API interface is the only type it provides.
 */
val remote = module {
    // A factory, so every injection builds a new OkHttpClient and Retrofit instance.
    factory<IPTVApi> {
        // The credential is used through its base Credential type here, while the interceptor
        // factory is given its own DeviceCredential lookup.
        val credential: Credential = get<Credential.DeviceCredential>()
        val interceptorFactory = InterceptorFactory(get<Credential.DeviceCredential>(), get())
        // NetworkFactory supplies the converter, and through its interceptorFactory it supplies
        // the network interceptors added below.
        val networkFactory = NetworkFactory(credential, interceptorFactory)
        // The credential's timeout is read as milliseconds for connect, write and read alike.
        Retrofit.Builder()
            .baseUrl(credential.baseUrl)
            .addConverterFactory(networkFactory.converterFactory)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(credential.timeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(credential.timeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(credential.timeoutMillis, TimeUnit.MILLISECONDS)
                    .apply {
                        // Application interceptors run once per call, in list order.
                        interceptorFactory.interceptors.forEach { addInterceptor(it) }
                        // Network interceptors run for each network request, including redirects.
                        networkFactory.interceptorFactory.authInterceptors.forEach { addNetworkInterceptor(it) }
                    }
                    .build()
            )
            .build()
            .create(IPTVApi::class.java)
    }
}
