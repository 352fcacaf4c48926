/*
 * Builds the viewer's profile (channels, closed-caption settings, logo, default channel id and OTT
 * apps) from the remote source, and falls back to the local cache when the remote call does not
 * return Right. On success, the remote payload is first turned into local entities and saved, and
 * only then mapped into a ProfileData. Both branches use the same rules for caption size, caption
 * toggle and channel scheme. An unknown scheme or a missing single mode throws IPTVException from
 * inside the mapping lambda.
 */
package com.prilazo.alto.iptv.data.repository

import com.prilazo.alto.iptv.data.common.exception.IPTVException
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannel
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvData
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvDefaultChannel
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvMode
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvOttApp
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvSingleMode
import com.prilazo.alto.iptv.data.local.entities.iptv.ProfileIptvData
import com.prilazo.alto.iptv.data.remote.entities.iptv.Data
import com.prilazo.alto.iptv.data.remote.entities.iptv.Mode
import com.prilazo.alto.iptv.data.remote.entities.iptv.ProfileIptvResponse
import com.prilazo.alto.iptv.domain.common.entities.getOrElse
import com.prilazo.alto.iptv.domain.common.entities.mapRight
import com.prilazo.alto.iptv.domain.entities.OttApp
import com.prilazo.alto.iptv.domain.entities.ProfileData
import com.prilazo.alto.iptv.domain.entities.iptv.Channel
import com.prilazo.alto.iptv.domain.entities.iptv.ClosedCaption
import com.prilazo.alto.iptv.domain.entities.iptv.ClosedCaptionSize
import com.prilazo.alto.iptv.domain.entities.iptv.info.SingleChannelInfo
import com.prilazo.alto.iptv.domain.common.entities.Either
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import localsource.IPTVLocalSource
import app.mapper.LocalChannelMapper
import app.mapper.ToLocalChannelMapper
import app.mapper.RemoteChannelMapper
import remotesource.IPTVRemoteSource
import repository.ProfileRepository

/**
 * Backs ProfileRepository with one remote and one local IPTV source, and keeps no state of its own
 * apart from the lazily built mappers.
 */
internal class ImplProfileRepository(
    private val network: IPTVRemoteSource,
    private val local: IPTVLocalSource
) : ProfileRepository {

    /**
     * Each mapper is created on first use. The network branch uses fromRemoteMapper and the cache
     * branch uses fromLocalMapper.
     */
    private val fromRemoteMapper: RemoteChannelMapper by lazy { RemoteChannelMapper() }
    private val toLocalMapper: ToLocalChannelMapper by lazy { ToLocalChannelMapper() }
    private val fromLocalMapper: LocalChannelMapper by lazy { LocalChannelMapper() }

    /**
     * Returns whatever mapRight produces: the mapped cache result when the network result is not
     * Right, otherwise the mapped network result after it has been cached.
     */
    override suspend fun fetchProfileData(): Either<Failure, ProfileData> {
        val networkData = network.fetchIptvData()
        // Any result that is not Right counts as a failure. The network's own Failure is dropped,
        // and only the cache's result is passed on.
        if (networkData !is Either.Right) {
            // Network request failed: fall back to the cached profile
            return local.fetchIptvData().mapRight {
                // When the cache holds no data, this placeholder has a null cscheme, so the scheme
                // check below takes the single-channel branch and relies on the default mode's
                // singleMode.
                val iptv = it.data ?: IptvData("", null, null, null, null, null, null, 253)
                val mode = iptv.mode ?: IptvMode()
                // Only exact lowercase matches count, so "Large", an empty string or null all give
                // MEDIUM.
                val ccSize = when (mode.ccSize) {
                    "large" -> ClosedCaptionSize.LARGE
                    "small" -> ClosedCaptionSize.SMALL
                    else -> ClosedCaptionSize.MEDIUM
                }
                // Captions are on only for the exact string "enabled". Any other value, including
                // null, turns them off.
                val cc = ClosedCaption(mode.closedCaption == "enabled", ccSize)
                // The scheme picks the channel shape: "ChannelList" or "ChannelGuide" gives the
                // mapped category list, null gives one single channel, and any other string, e.g.
                // "Grid", throws.
                val channels = when (iptv.cscheme) {
                    "ChannelList", "ChannelGuide" -> fromLocalMapper.toChannels(
                        mode.multichannel ?: emptyList(),
                        cc
                    )
                    null -> {
                        // A single-channel profile must carry a single mode. The built
                        // Channel.Single always gets an empty scheme, and null name, image or url
                        // become empty strings.
                        val single = mode.singleMode ?: throw IPTVException()
                        Channel.Single(
                            scheme = "",
                            closedCaption = cc,
                            channelInfo = SingleChannelInfo(
                                single.id,
                                single.name ?: "",
                                single.image ?: "",
                                single.url ?: ""
                            )
                        )
                    }
                    else -> throw IPTVException()
                }
                // Optional fields fall back to empty values. An OTT app whose name was stored as
                // null comes back with an empty name.
                ProfileData(
                    channel = channels,
                    logoUrl = iptv.logo ?: "",
                    defaultChannelId = iptv.defaultChannel?.id ?: "",
                    ottApps = iptv.ottApps?.map {
                        OttApp(
                            name = it.name ?: "",
                            packageName = it.packageName ?: ""
                        )
                    } ?: emptyList()
                )
            }
        } else {
            // Cache the fresh profile locally before mapping it
            val response = networkData.getOrElse(ProfileIptvResponse())
            // Null response data is cached as a default IptvData. A null single mode is stored as
            // a placeholder with an empty id, so a profile that throws below for a missing single
            // mode is read back from the cache as a single channel with empty fields instead.
            val iptvData = response.data?.let {
                IptvData(
                    it.cscheme,
                    it.logo,
                    it.mode?.let { mode ->
                        IptvMode(
                            mode.ccSize,
                            mode.closedCaption,
                            mode.singleMode?.let { single ->
                                IptvSingleMode(
                                    single.id ?: "",
                                    single.accountId,
                                    single.channelCategory,
                                    single.createdAt,
                                    single.domainId,
                                    single.image,
                                    single.name,
                                    single.packagesId,
                                    single.status,
                                    single.updatedAt,
                                    single.url,
                                    single.videoFormat
                                )
                            } ?: IptvSingleMode("", null, null, null, null, null, null, null, null, null, null, null),
                            mode.multichannel?.map { category ->
                                IptvChannelCategory(
                                    category.id ?: "",
                                    category.accountId,
                                    category.channels?.map { channel ->
                                        if (channel == null) {
                                            // A null channel entry is kept as an all-empty
                                            // placeholder rather than dropped, so the cached list
                                            // keeps the remote length and order, e.g. [A, null] is
                                            // stored as two entries.
                                            IptvChannel("", null, null, null, null, null, null, null, null, null, null, null)
                                        } else {
                                            IptvChannel(
                                                channel.id ?: "",
                                                channel.accountId,
                                                channel.channelCategory,
                                                channel.createdAt,
                                                channel.domainId,
                                                channel.image,
                                                channel.name,
                                                channel.packagesId,
                                                channel.status,
                                                channel.updatedAt,
                                                channel.url,
                                                channel.videoFormat
                                            )
                                        }
                                    } ?: emptyList(),
                                    category.createdAt,
                                    category.domainId,
                                    category.name,
                                    category.updatedAt
                                )
                            } ?: emptyList(),
                            mode.type,
                            1
                        )
                    } ?: IptvMode(),
                    it.profileName,
                    it.roomNumber,
                    it.defaultChannel?.let { channel ->
                        IptvDefaultChannel(
                            channel.id ?: "",
                            channel.name
                        )
                    } ?: IptvDefaultChannel("", null),
                    it.ottApps?.map {
                        // name is stored as received, possibly null. It becomes an empty string
                        // only when the cached profile is mapped back.
                        IptvOttApp(it.name, it.packageName ?: "")
                    } ?: emptyList(),
                    1
                )
            } ?: IptvData()
            // The save happens before mapping, so the fresh profile is cached even when the
            // mapping below throws for an unsupported scheme.
            local.saveIptvData(
                ProfileIptvData(
                    iptvData, 1
                )
            )
            // Mirrors the cache branch but reads the remote types directly. Remote ids may be null
            // here, so they fall back to empty strings.
            return networkData.mapRight {
                // Missing remote data is mapped from a placeholder, in the same way as the cache
                // branch.
                val iptv = it.data ?: Data("", 0)
                val mode = iptv.mode ?: Mode()
                // Same caption-size rule as the cache branch, so a cached and a fresh copy of one
                // profile get the same size.
                val ccSize = when (mode.ccSize) {
                    "large" -> ClosedCaptionSize.LARGE
                    "small" -> ClosedCaptionSize.SMALL
                    else -> ClosedCaptionSize.MEDIUM
                }
                val cc = ClosedCaption(mode.closedCaption == "enabled", ccSize)
                // Same scheme rule as the cache branch. Categories go through the remote mapper
                // untouched, so null channel entries reach it as received.
                val channels = when (iptv.cscheme) {
                    "ChannelList", "ChannelGuide" -> fromRemoteMapper.toChannels(mode.multichannel ?: emptyList(), cc)
                    null -> {
                        // Unlike the cached copy, which holds a placeholder single mode, a null
                        // single mode in the remote response throws here.
                        val single = mode.singleMode ?: throw IPTVException()
                        Channel.Single(
                            scheme = "",
                            closedCaption = cc,
                            channelInfo = SingleChannelInfo(
                                single.id ?: "",
                                single.name ?: "",
                                single.image ?: "",
                                single.url ?: ""
                            )
                        )
                    }
                    else -> throw IPTVException()
                }
                // Same empty-value fallbacks as the cache branch, so a null default channel gives
                // an empty id and a missing app list gives an empty list.
                ProfileData(
                    channel = channels,
                    logoUrl = iptv.logo ?: "",
                    defaultChannelId = iptv.defaultChannel?.id ?: "",
                    ottApps = iptv.ottApps?.map {
                        OttApp(
                            name = it.name ?: "",
                            packageName = it.packageName ?: ""
                        )
                    } ?: emptyList()
                )
            }
        }
    }
}
