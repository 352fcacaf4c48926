/*
 * Wraps a Channel as a Params subtype so it fits code that accepts Params.
 */
package com.prilazo.alto.iptv.domain.entities.iptv

import com.prilazo.alto.iptv.domain.common.entities.Params

data class ChannelParams(
    val channel: Channel,
) : Params()
