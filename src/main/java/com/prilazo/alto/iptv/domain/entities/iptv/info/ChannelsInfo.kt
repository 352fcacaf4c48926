/*
 * Serializable, Parcelable channel record; select and isApp are var, so they can change after
 * construction, unlike the other fields.
 */
package com.prilazo.alto.iptv.domain.entities.iptv.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ChannelsInfo(
    val id: String,
    val name: String,
    val logoUrl: String,
    val url: String,
    var select: Boolean = false,
    var isApp: Boolean = false,
    val activityName: String = "",
) : ChannelInfo, Parcelable
