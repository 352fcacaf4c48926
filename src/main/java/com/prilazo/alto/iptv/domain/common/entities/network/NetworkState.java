/*
 * Two link states: connected or lost.
 */
package com.prilazo.alto.iptv.domain.common.entities.network;

public enum NetworkState {
    CONNECTED,
    LOST
}
