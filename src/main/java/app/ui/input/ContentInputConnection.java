package app.ui.input;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Gives the listener the first chance at commitContent and forwards to the wrapped connection only
 * when it declines.
 */
public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentCommitListener delegate;

    @Override
    public final boolean commitContent(final InputContentInfo inputInfo, int flags, Bundle bundle) {
        boolean isContentCommitted = false;
        CommittedContent inputInfoCompat = null;

        if (inputInfo != null) {
            inputInfoCompat = new CommittedContent(new CommittedContent.FrameworkImpl(inputInfo));
        }

        // The listener must be a ChannelsListObserver, or this cast throws ClassCastException.
        if (((ChannelsListObserver) delegate).commitContent(inputInfoCompat, flags, bundle)) {
            isContentCommitted = true;
        } else {
            isContentCommitted = super.commitContent(inputInfo, flags, bundle);
        }
        return isContentCommitted;
    }

    public ContentInputConnection(InputConnection delegate, ContentCommitListener listener) {
        // With mutable set to false, the wrapped target cannot be swapped later through setTarget.
        super(delegate, false);
        this.delegate = listener;
    }
}
