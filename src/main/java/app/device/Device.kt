/*
 * Implementations supply the token and the server URL as Strings; the interface says nothing of
 * where they are kept.
 */
package app.device

/**
 * The device as the IPTV server knows it: its token and the server it belongs to.
 */
interface Device {
    fun getToken(): String

    fun getBaseUrl(): String
}
