package network

import com.prilazo.alto.iptv.domain.common.entities.network.NetworkState
import com.prilazo.alto.iptv.domain.common.entities.network.NetworkType

/**
 * One network's state as ImplConnectionManager publishes it.
 */
data class ConnectionState(
    val id: Int,
    val state: NetworkState,
    val type: NetworkType,
    val currentBandwidth: Int,
    val maxBandwidth: Int,
)
