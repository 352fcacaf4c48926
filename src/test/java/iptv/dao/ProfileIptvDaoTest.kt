/*
 * Saves a full ProfileIptvData through the Room DAO and reads it back, checking that nested modes,
 * categories, channels, apps and package lists survive. It also checks that deleteAll leaves
 * nothing to read. Each test builds a named, file-backed database in the Robolectric application
 * and closes it afterwards.
 */
package iptv.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.prilazo.alto.iptv.component.local.AppRoomDatabase
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannel
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvData
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvDefaultChannel
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvMode
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvSingleMode
import com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileIptvDaoTest {

    private lateinit var db: AppRoomDatabase

    @Before
    fun open() {
        // A database under a file name rather than an in-memory one.
        db = Room.databaseBuilder(
            RuntimeEnvironment.getApplication(),
            AppRoomDatabase::class.java,
            "altoIptv.db"
        ).build()
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Only the single mode's package list varies. The channel keeps its own one-item list, and the
     * profile id is always 1.
     */
    private fun profile(packages: List<String> = listOf("p1", "p2")): ProfileIptvData {
        val channel = IptvChannel(
            "ch1", null, "cat1", null, null, "logo.png", "News", listOf("p1"), 1, null,
            "udp://239.0.0.1:1234", "hd"
        )
        val category = IptvChannelCategory("cat1", null, listOf(channel), null, null, "All", null)
        val single = IptvSingleMode(
            "s1", "acc", null, null, null, null, "Lobby", packages, 3, null,
            "udp://239.0.0.2:1234", null
        )
        // Both a single mode and a category list are set, so both shapes are stored in the same
        // row.
        val mode = IptvMode(1, "large", "enabled", single, listOf(category), "list")
        val data = IptvData(
            1, "ChannelList", "logo", mode, "Guest", "101",
            IptvDefaultChannel("ch1", "News"), listOf(IptvOttApp("Video", "com.example.video"))
        )
        return ProfileIptvData(1, data)
    }

    @Test
    fun savedProfileReadsBackEqual() = runBlocking {
        val saved = profile()
        // Both saves use id 1, and the second assertion expects the second save to replace the
        // first.
        db.dao().upsertProfile(saved)
        assertEquals(saved, db.dao().getProfile())
        // An empty package list stays empty.
        val noPackages = profile(packages = emptyList())
        db.dao().upsertProfile(noPackages)
        assertEquals(noPackages, db.dao().getProfile())
    }

    @Test
    fun deleteAllEmptiesTheTable() = runBlocking {
        db.dao().upsertProfile(profile())
        db.dao().deleteAll()
        // An empty table gives null rather than an empty profile.
        assertNull(db.dao().getProfile())
    }
}
