/*
 * Tests two CommonUtils image helpers. One draws a drawable into a bitmap at its intrinsic size.
 * The other loads a file URL into an ImageView through Coil, where a missing file must end in an
 * ErrorResult whose error drawable also lands on the view.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;

import coil.request.Disposable;
import coil.request.ErrorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsImageTest {
    @Test
    public void drawableToBitmapDrawsAtIntrinsicSizeAndRestoresBounds() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(10, 20);
        // The bounds differ from the intrinsic 10 by 20, so the test can see that the bitmap
        // ignores them and that they are put back afterwards.
        drawable.setBounds(1, 2, 3, 4);

        Bitmap bitmap = CommonUtils.drawableToBitmap(drawable);

        assertEquals(10, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
        assertEquals(new Rect(1, 2, 3, 4), drawable.getBounds());
        // Without an intrinsic size there is no bitmap to draw into.
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.drawableToBitmap(new ColorDrawable()));
    }

    @Test
    public void loadImageShowsTheErrorDrawableForAMissingFile() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The instance is discarded, so only what the constructor does with the application
        // context matters to loadImage.
        new CommonUtils(context);
        // Coil loads only into a view that is attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView imageView = new ImageView(activity);
        activity.setContentView(imageView);

        Disposable disposable = CommonUtils.loadImage(imageView, "file:///no/such/image.png");
        // Polls for up to ten seconds. Each round idles the main looper so work queued there can
        // run, then sleeps briefly so other threads can progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!disposable.getJob().isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs work queued as the job completed, before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(disposable.getJob().getCompleted() instanceof ErrorResult);
        assertNotNull(((ErrorResult) disposable.getJob().getCompleted()).getDrawable());
        assertNotNull(imageView.getDrawable());
    }
}
