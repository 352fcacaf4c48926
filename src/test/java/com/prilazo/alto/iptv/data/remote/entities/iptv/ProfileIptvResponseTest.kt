/*
 * Checks that ProfileIptvResponse decodes the list and single-channel profile fixtures with the
 * app's JSON settings, leaving absent fields null. Every decoded response must also survive a
 * round trip when defaults are encoded.
 */
package com.prilazo.alto.iptv.data.remote.entities.iptv

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProfileIptvResponseTest {

    // Configured like NetworkFactory's converter.
    private val json = Json {
        // Unknown keys in a payload are skipped instead of failing the decode.
        isLenient = true
        ignoreUnknownKeys = true
    }

    // Looked up by Java type, as a Retrofit converter does.
    @Suppress("UNCHECKED_CAST")
    private val serializer = json.serializersModule.serializer(ProfileIptvResponse::class.java) as KSerializer<ProfileIptvResponse>

    private fun decode(name: String): ProfileIptvResponse =
        json.decodeFromString(serializer, javaClass.getResource("/profiles/$name")!!.readText())

    @Test
    fun decodesListProfile() {
        val response = decode("list-profile.json")
        assertEquals(0, response.code)
        assertEquals("", response.message)
        val data = response.data
        assertEquals("ChannelList", data.cscheme)
        assertEquals("101", data.roomNumber)
        assertEquals("small", data.mode.ccSize)
        assertEquals("enabled", data.mode.closedCaption)
        // A list profile has no single-channel mode.
        assertNull(data.mode.singleMode)
        val categories = data.mode.multichannel
        assertEquals(listOf("News", "Sport"), categories.map { it.name })
        val news = categories[0].channels
        assertEquals(listOf("ch-news-1", "ch-news-2"), news.map { it.id })
        assertEquals("udp://@239.0.0.2:1234", news[1].url)
        assertEquals(listOf("pkg-basic", "pkg-plus"), news[1].packagesId)
        assertEquals(1, news[1].status)
        assertNull(news[1].accountId)
        // The default channel here has an empty id and no name.
        assertEquals("", data.defaultChannel.id)
        assertNull(data.defaultChannel.name)
        assertEquals("22", data.systemSettings.temperature)
        assertEquals(listOf("com.example.ott", "com.example.missing"), data.ottApps.map { it.packageName })
        assertEquals("Example OTT", data.ottApps[0].name)
    }

    @Test
    fun decodesSingleProfile() {
        val data = decode("single-profile.json").data
        assertNull(data.cscheme)
        assertNull(data.mode.multichannel)
        // A single profile carries no scheme, no channel list and no default channel.
        assertNull(data.defaultChannel)
        val single = data.mode.singleMode
        assertEquals("ch-lobby", single.id)
        assertEquals("Hotel Lobby TV", single.name)
        assertEquals("udp://@239.0.1.1:1234", single.url)
        // The OTT app list comes out empty rather than null.
        assertEquals(emptyList<OttApp>(), data.ottApps)
    }

    @Test
    fun roundTripsWithDefaultsWritten() {
        // encodeDefaults writes every absent field as an explicit null, which must decode back.
        val withDefaults = Json(json) { encodeDefaults = true }
        for (name in listOf("list-profile.json", "single-profile.json")) {
            val response = decode(name)
            val text = withDefaults.encodeToString(serializer, response)
            // Equality after decoding shows that no field changes through the explicit nulls.
            assertEquals(response, withDefaults.decodeFromString(serializer, text))
        }
    }
}
