/*
 * A sealed failure with a single object, so callers can match it by identity.
 */
package network

import com.prilazo.alto.iptv.domain.entities.failure.Failure

/**
 * The failure that a view model reports while the network is down.
 */
sealed class NetworkStates : Failure.FeatureFailure() {
    object DISCONNECTED : NetworkStates()
}
