/*
 * Encodes lists with the Json of kotlinx.serialization and feeds the strings to Converters,
 * checking that each decoder returns an equal list.
 */
package converter

import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannel
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {

    private val converters = Converters()

    @Test
    fun decodesWhatTheDaoWrites() {
        // The same encodings as ProfileIptvDao's bind.
        val apps = listOf(IptvOttApp(null, "com.example.a"), IptvOttApp("B", "com.example.b"))
        // One category holding one channel whose fields are mostly null shows that nulls survive
        // the JSON round trip inside nested lists.
        val categories = listOf(
            IptvChannelCategory(
                "c", null, listOf(IptvChannel("x", null, null, null, null, null, "X", null, 2, null, "u", null)),
                null, null, "Cat", null
            )
        )
        val packages = listOf("p1", "p2")
        // The explicit type argument selects the list serializer, the same shape the decoders
        // read; the first app has a null first field.
        assertEquals(apps, converters.ottAppsFromJson(Json.encodeToString<List<IptvOttApp>>(apps)))
        assertEquals(
            categories,
            converters.channelCategoriesFromJson(Json.encodeToString<List<IptvChannelCategory>>(categories))
        )
        assertEquals(packages, converters.packagesFromJson(Json.encodeToString<List<String>>(packages)))
        // A null list is written as an empty string.
        assertNull(converters.ottAppsFromJson(""))
        assertNull(converters.packagesFromJson(""))
    }
}
