/*
 * Rebuilds each request with an Authorization header, which replaces any header of that name
 * already present; the token is read again on every request.
 */
package interceptor

import app.auth.Credential
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the device's token with every request to the IPTV server.
 */
class AuthInterceptor(private val credential: Credential.DeviceCredential) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${credential.token}").build())
}
