/*
 * Serves two roles through one untyped target. As a lifecycle observer it treats the target as a
 * ChannelsFragment and pushes each new channel list into that fragment's adapter. As an IME
 * commit-content listener it treats the target as a View and hands the committed content to it.
 * Callers must pass the target type that matches the role used, or the cast throws.
 */
package app.ui.input;

import android.content.ClipData;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.Observer;

import adapter.ChannelsAdapter;
import app.util.CommonUtils;

import com.prilazo.alto.iptv.ui.channels.ChannelsFragment;

import java.util.List;
import java.util.Objects;

public final class ChannelsListObserver implements InputConnectionCompat.OnCommitContentListener, Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        List channelsList = (List) value;
        ChannelsFragment fragment = (ChannelsFragment) this.target;

        // The fragment and its adapter must both exist when a value arrives; a null throws here
        // instead of skipping the update.
        Objects.requireNonNull(fragment);
        CommonUtils.checkNotNullParam(channelsList, "channelsList");

        ChannelsAdapter adapter = fragment.getChannelsAdapter();
        Objects.requireNonNull(adapter);
        // Hands the new list to the adapter, which works out which rows changed.
        adapter.submitList(channelsList);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        View target = (View) this.target;
        // Bit 1: the IME asks for read permission on the content URI
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Without the permission the content cannot be read, so the commit fails and
                // nothing is passed to the view.
                return false;
            }
            InputContentInfo inputContentInfoFwk = (InputContentInfo) inputContentInfo.unwrap();
            // The caller's bundle is copied before the framework info is added, so the IME's
            // bundle is left unchanged.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoFwk);
        }
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));

        // Source 2 is SOURCE_INPUT_METHOD; the builder wraps the platform ContentInfo on API 31+.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);

        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever the view did not consume, so null means all of it
        // was taken and the commit reports success.
        return ViewCompat.performReceiveContent(target, builder.build()) == null;
    }

    public ChannelsListObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
