/*
 * Reads the holder's item and listener when the click happens, so a holder that is bound again
 * needs no new listener.
 */
package listener

import android.view.View
import com.prilazo.alto.iptv.ui.channels.adapter.ChannelsViewHolder

/**
 * Click on a grid tile: tells the holder's listener which item it shows.
 */
class ChannelClickListener(private val holder: ChannelsViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener.onInfoPressed(holder.item)
    }
}
