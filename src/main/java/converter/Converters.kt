/*
 * All three decoders follow one rule: a null or empty column gives null, and any other text is
 * parsed as a JSON array with the default Json configuration, which rejects keys that the entity
 * does not declare.
 */
package converter

import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp
import kotlinx.serialization.json.Json

/**
 * Reads back the list columns of the iptv table. Each decoder takes exactly the text that
 * ProfileIptvDao's bind writes: JSON for the app, category and package id lists, and an empty
 * string for a null list.
 */
class Converters {

    fun ottAppsFromJson(json: String?): List<IptvOttApp>? =
        if (json.isNullOrEmpty()) null else Json.decodeFromString<List<IptvOttApp>>(json)

    fun channelCategoriesFromJson(json: String?): List<IptvChannelCategory>? =
        if (json.isNullOrEmpty()) null else Json.decodeFromString<List<IptvChannelCategory>>(json)

    /**
     * Example: ["a","b"] decodes to listOf("a", "b"), [] to an empty list, and an empty column to
     * null.
     */
    fun packagesFromJson(json: String?): List<String>? =
        if (json.isNullOrEmpty()) null else Json.decodeFromString<List<String>>(json)
}
