/*
 * Kinds of network link: Wi-Fi, Ethernet, cellular or unrecognized.
 */
package com.prilazo.alto.iptv.domain.common.entities.network;

public enum NetworkType {
    WIFI,
    ETHERNET,
    CELLULAR,
    UNRECOGNIZED
}
