/*
 * ChannelClickListener calls it with the ChannelsInfo of the tapped tile.
 */
package listener

import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo

/**
 * Told when a tile of the channels grid is selected.
 */
interface ChannelListener {
    fun onInfoPressed(channelsInfo: ChannelsInfo)
}
