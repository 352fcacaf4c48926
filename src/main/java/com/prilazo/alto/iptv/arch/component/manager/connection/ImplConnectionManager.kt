/*
 * Tracks the device's network connection through ConnectivityManager callbacks and exposes it as a
 * StateFlow of ConnectionState. Registration happens in the constructor, so each instance starts
 * listening as soon as it is built. onAvailable stores a new state without publishing it, and the
 * state reaches the flow only when onCapabilitiesChanged sets its transport type or onLost marks
 * it lost. Until then the flow holds null.
 */
package com.prilazo.alto.iptv.arch.component.manager.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.prilazo.alto.iptv.domain.common.entities.network.NetworkState
import com.prilazo.alto.iptv.domain.common.entities.network.NetworkType
import connectivity.ConnectionInfo
import connectivity.ConnectionManager
import info.ConnectionInfoImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.ConnectionState

internal class ImplConnectionManager(
    context: Context,
) : ConnectivityManager.NetworkCallback(), ConnectionManager {

    private val networkRequest: NetworkRequest by lazy {
        NetworkRequest.Builder().build()
    }

    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val connectionInfo: ConnectionInfo by lazy {
        ConnectionInfoImpl()
    }

    private val mutableState: MutableStateFlow<ConnectionState?> = MutableStateFlow(null)

    override val state: StateFlow<ConnectionState?> = mutableState

    private var connectionState: ConnectionState? = null

    /**
     * Must stay below the lazy declarations: initializers run in order, and reading
     * connectivityManager before its delegate is assigned would fail.
     */
    init {
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The network's hash code becomes the id that onLost compares against, and the bandwidth
        // figures are read only here, never refreshed.
        connectionState = ConnectionState(
            id = network.hashCode(),
            state = NetworkState.CONNECTED,
            type = NetworkType.UNRECOGNIZED,
            currentBandwidth = connectionInfo.getDownstreamBandwidth(),
            maxBandwidth = connectionInfo.getMaxDownstreamBandwidth(),
        )
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        connectionState = connectionState?.copy(
            type = networkCapabilities.let {
                // First match wins, so a network that reports both Wi-Fi and cellular transports
                // is published as WIFI.
                when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                    else -> NetworkType.UNRECOGNIZED
                }
            }
        ).also { mutableState.value = it }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // A lost network whose hash differs from the stored id is ignored, so losing a secondary
        // network leaves the published state CONNECTED.
        connectionState?.also { state ->
            if (network.hashCode() == state.id) {
                connectionState = state.copy(
                    state = NetworkState.LOST
                ).also {
                    mutableState.value = it
                }
            }
        }
    }
}
