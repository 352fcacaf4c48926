/*
 * Groups channels, a logo, a default channel id and a list of ChannelsInfo into a Parcelable
 * value. writeToParcel writes channels, then logo, then the default id, then the list size
 * followed by each item. ChannelCreator reads them back in that same order and uses the size to
 * know how many items follow, so both sides must change together. Equality, hash and text form
 * cover all four fields.
 */
package com.prilazo.alto.iptv.ui.channels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilazo.alto.iptv.domain.entities.iptv.Channel;
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelModel implements Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR and uses it to
     * rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChannelModel> CREATOR = new ChannelCreator();

    public final Channel.Channels channels;
    public final String defaultChannelId;
    public final String logo;
    /**
     * hashCode and writeToParcel call methods on ottList directly, and hashCode does the same on
     * channels, so those two fields must be non-null there.
     */
    public final List<ChannelsInfo> ottList;

    public static final class ChannelCreator implements Parcelable.Creator<ChannelModel> {
        @Override
        public final ChannelModel createFromParcel(Parcel parcel) {
            // The read order mirrors writeToParcel: channels, logo, default id, count, then the
            // items.
            Parcelable channels = parcel.readParcelable(ChannelModel.class.getClassLoader());
            String logo = parcel.readString();
            String defaultChannelId = parcel.readString();
            // The count written before the items fixes the loop length. For example, 2 makes it
            // read exactly two parcelables, and 0 gives an empty list.
            int count = parcel.readInt();
            ArrayList ottList = new ArrayList(count);
            int i = 0;
            while (i != count) {
                // Each item is resolved with ChannelModel's class loader. An item written as null
                // comes back as null.
                Parcelable item = parcel.readParcelable(ChannelModel.class.getClassLoader());
                ottList.add(item);
                i++;
            }
            // Arguments follow constructor order, which places logo before defaultChannelId, the
            // same order they were read.
            return new ChannelModel((Channel.Channels) channels, logo, defaultChannelId, ottList);
        }

        /**
         * Returns an array of nulls of the requested length for the Parcelable framework to fill.
         */
        public final ChannelModel[] newArray(int size) {
            return new ChannelModel[size];
        }
    }

    public ChannelModel(Channel.Channels channels, String logo, String defaultChannelId, List<ChannelsInfo> ottList) {
        this.channels = channels;
        this.logo = logo;
        this.defaultChannelId = defaultChannelId;
        this.ottList = ottList;
    }

    public final int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, in the flattened
        // form.
        return 0;
    }

    /**
     * Equal only when all four fields match under Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelModel)) {
            return false;
        }
        ChannelModel channelModel = (ChannelModel) obj;
        if (!Intrinsics.areEqual(this.channels, channelModel.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, channelModel.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultChannelId, channelModel.defaultChannelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ottList, channelModel.ottList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields combine in the order channels, logo, defaultChannelId, ottList, with a null logo
        // or id counted as 0. For field hashes c, l, d and o the result is ((c*31 + l)*31 + d)*31
        // + o, with int overflow wrapping.
        int channelsHash = this.channels.hashCode() * 31;
        String logo = this.logo;
        int idHash = 0;
        int withLogo = (channelsHash + (logo == null ? 0 : logo.hashCode())) * 31;
        String defaultId = this.defaultChannelId;
        if (defaultId != null) {
            idHash = defaultId.hashCode();
        }
        return this.ottList.hashCode() + ((withLogo + idHash) * 31);
    }

    public final String toString() {
        Channel.Channels channels = this.channels;
        String logo = this.logo;
        String defaultChannelId = this.defaultChannelId;
        List<ChannelsInfo> ottList = this.ottList;
        return "ChannelModel(channels=" + channels + ", logo=" + logo + ", defaultChannelId=" + defaultChannelId + ", ottList=" + ottList + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // This field order is the wire order that createFromParcel reads, so reordering only one
        // side would misread every later value.
        parcel.writeParcelable(this.channels, flags);
        parcel.writeString(this.logo);
        parcel.writeString(this.defaultChannelId);
        List<ChannelsInfo> ottList = this.ottList;
        // The size goes first so the reader knows how many items follow. An empty list writes just
        // 0.
        parcel.writeInt(ottList.size());
        for (ChannelsInfo channelsInfo : ottList) {
            // Each item is written together with its class name, so readParcelable can rebuild the
            // right type.
            parcel.writeParcelable(channelsInfo, flags);
        }
    }
}
