/*
 * UI tests of the channels screen. open installs the player, launches the app, navigates from the
 * splash with a ChannelModel of one app and two channels, and idles the looper so the grid is
 * built. The tests then read the RecyclerView's view holders, click tiles, and check the intents
 * Robolectric records as started. They decode the channel JSON the player receives to see which
 * channel is selected. tearDown resets process-wide state so each test starts a fresh app.
 */
package com.prilazo.alto.iptv.ui.channels

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import adapter.ChannelsAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prilazo.alto.iptv.AppStart
import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.domain.entities.iptv.Channel
import com.prilazo.alto.iptv.domain.entities.iptv.ClosedCaption
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo
import com.prilazo.alto.iptv.ui.channels.adapter.ChannelsViewHolder
import com.prilazo.alto.iptv.ui.channels.model.ChannelModel
import com.prilazo.alto.iptv.ui.main.MainActivity
import com.prilazo.alto.iptv.ui.splash.ChannelDirections
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChannelsScreenTest {
    /**
     * The player activity that channel tiles start; open registers it with the package manager so
     * that start resolves.
     */
    private val player = ComponentName("com.prilazo.alto.player.vlc", "com.prilazo.alto.player.vlc.ui.main.MainActivity")
    /**
     * An app entry: isApp is set and it has an activity name, so its tile starts that activity
     * instead of the player.
     */
    private val app = ChannelsInfo("com.example.ott", "Ott", "com.example.ott", "", isApp = true, activityName = "com.example.ott.Main")
    private val news = ChannelsInfo("ch-1", "News", "http://localhost/logos/news.png", "udp://@239.0.0.1:1234")
    private val sport = ChannelsInfo("ch-2", "Sport", "http://localhost/logos/sport.png", "udp://@239.0.0.2:1234")

    @After
    fun tearDown() = AppStart.reset()

    /** Starts the app, marks the player installed and goes from the splash to the channels screen. */
    private fun open(defaultChannelId: String? = null): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addActivityIfNotPresent(player)
        val activity = AppStart.launch().get()
        val model = ChannelModel(Channel.Channels("ChannelList", ClosedCaption(), listOf(news, sport)), "", defaultChannelId, listOf(app))
        activity.getNavController().navigate(ChannelDirections(model))
        // Idling runs the navigation and the new screen's first layout, so tiles exist for
        // findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun grid(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.channelsView)!!

    private fun tile(activity: MainActivity, position: Int) =
        grid(activity).findViewHolderForAdapterPosition(position) as ChannelsViewHolder

    /**
     * Takes the next recorded start and fails at once if there is none, because the platform value
     * is returned as a non-null Intent.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun selectedId(json: String) =
        (Json.decodeFromString<Channel>(json) as Channel.Channels).list.single { it.select }.id

    @Test
    fun gridShowsAppsThenChannelsAndChannelTilePlays() {
        val activity = open()
        // The one app comes first, then the two channels.
        assertEquals(listOf("com.example.ott", "ch-1", "ch-2"), (0 until 3).map { tile(activity, it).item.id })
        assertEquals(3, grid(activity).adapter!!.itemCount)

        // Position 2 is the Sport channel.
        tile(activity, 2).binding.card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = started()
        assertEquals(player, intent.component)
        assertEquals(sport.url, intent.getStringExtra("url"))
        assertEquals("ChannelList", intent.getStringExtra("schema"))
        assertEquals("ch-2", selectedId(intent.getStringExtra("json")!!))
    }

    @Test
    fun appTileStartsTheAppInNewTask() {
        val activity = open()
        tile(activity, 0).binding.card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = started()
        assertEquals(ComponentName("com.example.ott", "com.example.ott.Main"), intent.component)
        assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun appTilesShareOnePicasso() {
        val activity = open()
        val adapter = grid(activity).adapter as ChannelsAdapter
        // Counts live threads with Picasso's dispatcher name; a new Picasso instance would add
        // one.
        val dispatchers = { Thread.getAllStackTraces().keys.count { it.name == "Picasso-Dispatcher" } }
        val before = dispatchers()
        // Another holder for the app tile, as scrolling makes.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(grid(activity), adapter.getItemViewType(0)), 0)
        assertEquals(before, dispatchers())
    }

    @Test
    fun defaultChannelPlaysAtOnce() {
        open(defaultChannelId = "ch-1")
        // No click is made: the default channel starts the player during open.
        val intent = started()
        assertEquals(news.url, intent.getStringExtra("url"))
        assertEquals("ch-1", selectedId(intent.getStringExtra("json")!!))
    }

    @Test
    fun headerTimerRefreshesEveryMinute() {
        val activity = open()
        val time = activity.findViewById<TextView>(R.id.channelsTime)!!
        // A time of two digits, a colon and two digits is shown as soon as the screen opens.
        assertTrue(time.text.matches(Regex("\\d\\d:\\d\\d")))
        time.text = ""
        // After 59 seconds the cleared text is still empty, and one more second brings a refresh,
        // so the update comes at the 60-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals("", time.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals("", time.text.toString())
    }
}
