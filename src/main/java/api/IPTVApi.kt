/*
 * Declares one suspending GET of api/iptv/profile, relative to the Retrofit base URL. The Response
 * keeps the HTTP status alongside the parsed body.
 */
package api

import com.prilazo.alto.iptv.data.remote.entities.iptv.ProfileIptvResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * The IPTV server's API: the device's profile.
 */
interface IPTVApi {
    @GET("api/iptv/profile")
    suspend fun fetchIptvData(): Response<ProfileIptvResponse>
}
