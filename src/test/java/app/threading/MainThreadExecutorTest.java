/*
 * Checks that the main-thread executor is one shared instance, and that execute puts each command
 * on the main looper's queue instead of running it in the caller. The command therefore runs on
 * the looper's thread, and only once that looper has been idled.
 */
package app.threading;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {
    @Test
    public void mainExecutorRunsCommandsOnTheMainThread() {
        assertSame(MainThreadExecutor.getInstance(), MainThreadExecutor.getInstance());
        AtomicReference<Thread> ranOn = new AtomicReference<>();

        MainThreadExecutor.mainExecutor.execute(() -> ranOn.set(Thread.currentThread()));
        // Posted, not run in place.
        assertNull(ranOn.get());

        // Under Robolectric the queued command runs only when the main looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }
}
