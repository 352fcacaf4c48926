/*
 * Exposes the channels screen's header views and channel list as fields for direct access. The
 * caller hands in each view already found, and only the root view goes to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ChannelsBaseBinding extends StaticViewDataBinding
{
    public final ConstraintLayout layout;
    // The header's date line.
    public final MaterialTextView subtitle;
    // The customer's logo.
    public final ImageView logo;
    // The header's time line.
    public final MaterialTextView title;
    public final RecyclerView channelList;

    /**
     * Each view goes into the field that its comment names, so dateView is stored in subtitle and
     * timeView in title.
     */
    public ChannelsBaseBinding(final View view, final ConstraintLayout layoutView, final MaterialTextView dateView,
                               final ImageView logoView, final MaterialTextView timeView, final RecyclerView listView) {
        super(view);
        this.layout = layoutView;
        this.subtitle = dateView;
        this.logo = logoView;
        this.title = timeView;
        this.channelList = listView;
    }
}
