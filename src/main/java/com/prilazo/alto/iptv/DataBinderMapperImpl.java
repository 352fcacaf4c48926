/*
 * Maps layout resource ids to their generated binding classes so data binding can build a binding
 * for an inflated view. The static table turns each of five layouts into a local index from 1 to
 * 5. getDataBinder switches on that index and checks that the view's tag equals the expected
 * "layout/<name>_0" string before constructing the binding. Mappers from two library modules are
 * returned as dependencies alongside this one.
 */
package com.prilazo.alto.iptv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChannelsBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.ItemChannelBinding;
import app.databinding.MainHostBinding;
import app.databinding.SplashBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an id not in this table, and the lookups below treat 0 as
     * not one of these layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.dialog_error, 2);
        layoutIds.put(R.layout.fragment_channels, 3);
        layoutIds.put(R.layout.fragment_splash, 4);
        layoutIds.put(R.layout.layout_item_channel, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the two library mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0, skips the switch and reaches the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, a missing tag is a hard error rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the "_0" tag is accepted. Any other tag on a known layout throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainHostBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_error_0".equals(tag)) {
                        return new ErrorDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_channels_0".equals(tag)) {
                        return new ChannelsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_channels is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/layout_item_channel_0".equals(tag)) {
                        return new ItemChannelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_channel is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] below is always in range.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout only the first view's tag is checked. No case here builds a binding
        // from several views, so the result is null whenever the tag is non-null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // The layouts declare no variables, so there are no BR ids and no layouts looked up by tag here.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
