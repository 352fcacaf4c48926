/*
 * Flattens local channel categories into one Channels list, keeping category order and the channel
 * order within each category. A missing name, image or URL becomes an empty string.
 */
package app.mapper;

import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannel;
import com.prilazo.alto.iptv.data.local.entities.iptv.IptvChannelCategory;
import com.prilazo.alto.iptv.domain.entities.iptv.Channel;
import com.prilazo.alto.iptv.domain.entities.iptv.ClosedCaption;
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.serialization.BaseMapper;

public final class LocalChannelMapper extends BaseMapper {

    public final Channel.Channels toChannels(List<IptvChannelCategory> channelCategories, ClosedCaption captions) {
        ArrayList channels = new ArrayList();
        Iterator<IptvChannelCategory> iterator = channelCategories.iterator();
        while (iterator.hasNext()) {
            List<IptvChannel> categoryChannels = iterator.next().channels;
            // A category whose channel list is null adds nothing instead of failing.
            if (categoryChannels != null) {
                for (IptvChannel channel : categoryChannels) {
                    // Unlike name, logo and source, the id is passed on as read, with no
                    // empty-string default.
                    String id = channel.id;
                    String name = channel.name;
                    if (name == null) {
                        name = "";
                    }
                    String logo = channel.image;
                    if (logo == null) {
                        logo = "";
                    }
                    String source = channel.url;
                    if (source == null) {
                        source = "";
                    }
                    // No category data reaches the result; each entry gets false, false and an
                    // empty string for its last three fields.
                    channels.add(new ChannelsInfo(id, name, logo, source, false, false, ""));
                }
            }
        }
        // An empty category list still yields a Channels, with an empty list, the fixed name
        // "ChannelList" and the given captions.
        return new Channel.Channels("ChannelList", captions, channels);
    }
}
