/*
 * Closed-caption settings that can be written to Android Parcels and handled by
 * kotlinx.serialization.
 */
package com.prilazo.alto.iptv.domain.entities.iptv

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Omitted fields fall back to disabled and MEDIUM size.
 */
@Parcelize
@Serializable
data class ClosedCaption(
    val enabled: Boolean = false,
    val size: ClosedCaptionSize = ClosedCaptionSize.MEDIUM,
) : Parcelable
