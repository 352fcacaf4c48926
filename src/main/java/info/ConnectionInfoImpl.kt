/*
 * Both readings are a constant 0; nothing here looks at the network.
 */
package info

import connectivity.ConnectionInfo

/**
 * Measures nothing: a connection's bandwidth is unknown (0) until its capabilities tell it.
 */
class ConnectionInfoImpl : ConnectionInfo {
    override fun getDownstreamBandwidth() = 0

    override fun getMaxDownstreamBandwidth() = 0
}
