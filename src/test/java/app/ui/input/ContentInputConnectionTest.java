/*
 * Checks that ContentInputConnection turns an input method's commitContent into a
 * ContentInfoCompat with an input-method source for the target view's receive-content listener. It
 * also checks that content the listener hands back falls through to the wrapped
 * BaseInputConnection.
 */
package app.ui.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentInputConnectionTest {

    @Test
    public void committedContentReachesTheTargetView() {
        View target = new View(RuntimeEnvironment.getApplication());
        List<ContentInfoCompat> received = new ArrayList<>();
        // A one-element array lets the test switch the listener between consuming the payload, by
        // returning null, and handing it back unhandled.
        boolean[] consume = {true};
        ViewCompat.setOnReceiveContentListener(target, new String[]{"image/*"}, (view, payload) -> {
            received.add(payload);
            return consume[0] ? null : payload;
        });
        ContentInputConnection connection = new ContentInputConnection(
                new BaseInputConnection(target, false), new ChannelsListObserver(target, 1));
        Uri uri = Uri.parse("content://channels/logo.png");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("logo", new String[]{"image/png"}), null);

        // True here because the listener consumed the payload.
        assertTrue(connection.commitContent(info, 0, null));
        assertEquals(uri, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());

        // Content the view does not take goes on to the wrapped connection, which declines it.
        consume[0] = false;
        assertFalse(connection.commitContent(info, 0, null));
    }
}
