/*
 * Shows a list of ChannelsInfo in a RecyclerView: each row inflates layout_item_channel through
 * data binding, and the holder gets the shared listener and binds the item at its position. A
 * newly submitted list is compared with the previous one through Diff, so only changed rows are
 * rebound.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo
import com.prilazo.alto.iptv.ui.channels.adapter.ChannelsViewHolder
import listener.ChannelListener

/**
 * The channels grid: one tile per entry, in the order of the submitted list.
 */
class ChannelsAdapter(private val listener: ChannelListener) : ListAdapter<ChannelsInfo, ChannelsViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_item_channel, parent, false)
        return ChannelsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object Diff : DiffUtil.ItemCallback<ChannelsInfo>() {
        /**
         * Both id and isApp must match, so an app and a channel that share an id stay separate
         * rows. Contents are unchanged only when the two items are equal by ==.
         */
        override fun areItemsTheSame(oldItem: ChannelsInfo, newItem: ChannelsInfo) =
            oldItem.id == newItem.id && oldItem.isApp == newItem.isApp

        override fun areContentsTheSame(oldItem: ChannelsInfo, newItem: ChannelsInfo) = oldItem == newItem
    }
}
