/*
 * Flattens remote channel category responses into one Channels list, keeping category order and
 * the channel order within each category. Id, name, image and URL each become an empty string when
 * null, so no null text field reaches ChannelsInfo.
 */
package app.mapper;

import com.prilazo.alto.iptv.data.remote.entities.iptv.ChannelCategoryResponse;
import com.prilazo.alto.iptv.domain.entities.iptv.Channel;
import com.prilazo.alto.iptv.domain.entities.iptv.ClosedCaption;
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.serialization.BaseMapper;

public final class RemoteChannelMapper extends BaseMapper {

    public final Channel.Channels toChannels(List<ChannelCategoryResponse> channelCategories, ClosedCaption captions) {
        ArrayList channels = new ArrayList();
        Iterator<ChannelCategoryResponse> iterator = channelCategories.iterator();
        while (iterator.hasNext()) {
            List<com.prilazo.alto.iptv.data.remote.entities.iptv.Channel> categoryChannels = iterator.next().channels;
            // A category whose channel list is null contributes no entries and does not stop the
            // loop.
            if (categoryChannels != null) {
                for (com.prilazo.alto.iptv.data.remote.entities.iptv.Channel channel : categoryChannels) {
                    // Unlike the local mapper, the id also gets an empty-string default here.
                    String id = channel.id;
                    if (id == null) {
                        id = "";
                    }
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
                    // Category fields are dropped; each entry is built with false, false and an
                    // empty string for its last three fields.
                    channels.add(new ChannelsInfo(id, name, logo, source, false, false, ""));
                }
            }
        }
        // An empty response list gives a Channels named "ChannelList" with no entries and the
        // given captions.
        return new Channel.Channels("ChannelList", captions, channels);
    }
}
