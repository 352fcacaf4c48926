/*
 * Wraps an input connection so content committed by the IME goes first to the listener. Only
 * content the listener does not take falls through to the wrapped connection. The false flag makes
 * the wrapper's target fixed.
 */
package app.ui.input;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener listener;

    @Override
    public final boolean commitContent(final InputContentInfo inputInfo, int flags, Bundle bundle) {
        boolean isContentCommitted = false;
        InputContentInfoCompat inputInfoCompat = null;

        if (inputInfo != null) {
            inputInfoCompat = InputContentInfoCompat.wrap(inputInfo);
        }

        // The listener must be a ChannelsListObserver, or this cast throws; a null inputInfo
        // reaches it as a null compat object.
        if (((ChannelsListObserver) listener).onCommitContent(inputInfoCompat, flags, bundle)) {
            isContentCommitted = true;
        } else {
            isContentCommitted = super.commitContent(inputInfo, flags, bundle);
        }
        return isContentCommitted;
    }

    public ContentInputConnection(InputConnection delegate, InputConnectionCompat.OnCommitContentListener listener) {
        super(delegate, false);
        this.listener = listener;
    }
}
