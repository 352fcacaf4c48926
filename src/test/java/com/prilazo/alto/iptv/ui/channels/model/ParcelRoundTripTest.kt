/*
 * Writes channel-list and guide objects into an Android Parcel and reads them back through each
 * class's CREATOR, checking under Robolectric that every copy equals its original.
 */
package com.prilazo.alto.iptv.ui.channels.model

import android.os.Parcel
import android.os.Parcelable
import com.prilazo.alto.iptv.domain.entities.iptv.Channel
import com.prilazo.alto.iptv.domain.entities.iptv.ClosedCaption
import com.prilazo.alto.iptv.domain.entities.iptv.ClosedCaptionSize
import com.prilazo.alto.iptv.domain.entities.iptv.guide.GuideChannelInfo
import com.prilazo.alto.iptv.domain.entities.iptv.guide.GuideProgram
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {
    /**
     * Writes with flags 0 and rewinds to position 0 so the creator reads from the first byte.
     * Without the rewind it would read past the written data. The parcel is recycled only after
     * the copy is built.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun channelModelGuideChannelAndProgramSurviveAParcel() {
        // Covers both values of select, an empty logo URL and a closed caption, so these field
        // kinds all take part in the round trip.
        val channels = Channel.Channels(
            "ChannelList", ClosedCaption(true, ClosedCaptionSize.LARGE),
            listOf(ChannelsInfo("1", "News", "http://l/1.png", "udp://1"), ChannelsInfo("2", "Sport", "", "udp://2", select = true)),
        )
        // The app entry sets isApp and activityName, which the channel entries leave at their
        // defaults.
        val model = ChannelModel(channels, "http://l/logo.png", "2", listOf(ChannelsInfo("com.example.ott", "OTT", "com.example.ott", "", isApp = true, activityName = "A")))
        assertEquals(model, roundTrip(model, ChannelModel.CREATOR))

        val program = GuideProgram(7L, "p.png", "Morning", "udp://p", "Show", "{}", 100L, 200L)
        assertEquals(program, roundTrip(program, GuideProgram.CREATOR))
        // Two programs that differ only by id check that a nested list keeps its length and order.
        val guide = GuideChannelInfo("g", "Guide", "g.png", "udp://g", listOf(program, program.copy(id = 8L)), select = true)
        assertEquals(guide, roundTrip(guide, GuideChannelInfo.CREATOR))
    }
}
