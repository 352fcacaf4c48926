/*
 * An empty marker interface that declares no methods.
 */
package com.prilazo.alto.iptv.domain.entities.iptv.info;

public interface ChannelInfo {
}
