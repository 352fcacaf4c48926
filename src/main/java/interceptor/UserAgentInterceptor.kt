/*
 * Rebuilds each request with header(), which replaces any User-Agent already set; the provider's
 * string is read again per request.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import useragent.UserAgentProvider

/**
 * Sends the app's User-Agent with every request.
 */
class UserAgentInterceptor(private val provider: UserAgentProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", provider.userAgent).build())
}
