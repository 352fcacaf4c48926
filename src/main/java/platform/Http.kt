/*
 * Helpers that parse a media type and build a Json from the caller's configuration block.
 */
package platform

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object HttpMediaType {
    /**
     * toMediaType throws IllegalArgumentException for a malformed value such as "json".
     */
    fun parse(value: String): MediaType = value.toMediaType()
}

/**
 * The JSON format of the IPTV server's bodies, configured by the caller.
 */
fun buildJson(configure: JsonBuilder.() -> Unit): Json = Json { configure() }
