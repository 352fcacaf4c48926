package com.prilazo.alto.iptv.domain.entities

import com.prilazo.alto.iptv.domain.entities.iptv.Channel

/**
 * Carries one Channel with two strings and a list of OttApp entries, all read-only.
 */
data class ProfileData(
    val channel: Channel,
    val logoUrl: String,
    val defaultChannelId: String,
    val ottApps: List<OttApp>,
)
