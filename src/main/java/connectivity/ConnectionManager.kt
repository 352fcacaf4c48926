/*
 * Exposes the network state as a StateFlow, so a new collector receives the latest value first.
 */
package connectivity

import kotlinx.coroutines.flow.StateFlow
import network.ConnectionState

/**
 * Publishes the state of the device's network; null until a network has been seen.
 */
interface ConnectionManager {
    val state: StateFlow<ConnectionState?>
}
