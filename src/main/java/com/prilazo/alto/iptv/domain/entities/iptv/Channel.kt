/*
 * Models a channel payload in one of three shapes, each with a scheme string and closed-caption
 * setting plus one channel's info, a list of channel infos, or guide entries. The sealed hierarchy
 * makes a when over it exhaustive, and each subclass can cross Android bundles and kotlinx
 * serialization.
 */
package com.prilazo.alto.iptv.domain.entities.iptv

import android.os.Parcelable
import com.prilazo.alto.iptv.domain.entities.iptv.guide.GuideChannelInfo
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo
import com.prilazo.alto.iptv.domain.entities.iptv.info.SingleChannelInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * By default kotlinx serialization writes each subclass's name into the encoded form, so renaming
 * or moving a subclass changes what is written and read.
 */
@Serializable
sealed class Channel : Parcelable {

    @Parcelize
    @Serializable
    data class Single(
        val scheme: String,
        val closedCaption: ClosedCaption,
        val channelInfo: SingleChannelInfo,
    ) : Channel()

    @Parcelize
    @Serializable
    data class Channels(
        val scheme: String,
        val closedCaption: ClosedCaption,
        val list: List<ChannelsInfo>,
    ) : Channel()

    /**
     * Holds guide entries rather than plain channel info.
     */
    @Parcelize
    @Serializable
    data class Guide(
        val scheme: String,
        val closedCaption: ClosedCaption,
        val channels: List<GuideChannelInfo>,
    ) : Channel()
}
