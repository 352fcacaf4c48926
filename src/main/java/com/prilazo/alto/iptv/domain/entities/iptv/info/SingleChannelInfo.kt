/*
 * Read-only channel record with ChannelsInfo's first four fields but no flags or activityName;
 * serializable and Parcelable.
 */
package com.prilazo.alto.iptv.domain.entities.iptv.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SingleChannelInfo(
    val id: String,
    val name: String,
    val logoUrl: String,
    val url: String
) : ChannelInfo, Parcelable
