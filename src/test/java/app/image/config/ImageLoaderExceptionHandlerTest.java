/*
 * Checks that ImageLoaderExceptionHandler is found in a coroutine context under the standard
 * CoroutineExceptionHandler key. It must pass uncaught exceptions to the image loader's own
 * Logger. A recording logger captures each call as tag/priority/message. The first exception is
 * recorded at priority 6, and once the level is raised to Log.ASSERT the second exception produces
 * no line.
 */
package app.image.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import coil.ImageLoader;
import coil.RealImageLoader;
import coil.util.Logger;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderExceptionHandlerTest {
    @Test
    public void errorsGoToTheLoadersLoggerWhenItsLevelAllows() {
        List<String> lines = new ArrayList<>();
        RecordingLogger logger = new RecordingLogger(lines);
        Context context = RuntimeEnvironment.getApplication();
        // The handler is built from the concrete RealImageLoader, so the builder's result is cast
        // to it.
        RealImageLoader loader = (RealImageLoader) new ImageLoader.Builder(context).logger(logger).build();
        ImageLoaderExceptionHandler handler = new ImageLoaderExceptionHandler(loader);
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE.plus(handler);
        IllegalStateException boom = new IllegalStateException("boom");

        assertSame(handler, coroutineContext.get(CoroutineExceptionHandler.Key));
        handler.handleException(coroutineContext, boom);
        // Log.ASSERT is the highest priority, so an error at priority 6 falls below the threshold
        // and is not logged.
        logger.level = Log.ASSERT;
        handler.handleException(coroutineContext, new IllegalStateException("dropped"));

        assertEquals(List.of("RealImageLoader/6/boom"), lines);
    }

    private static final class RecordingLogger implements Logger {
        final List<String> lines;
        int level = Log.VERBOSE;

        RecordingLogger(List<String> lines) {
            this.lines = lines;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public void log(String tag, int priority, String message, Throwable throwable) {
            // Only the throwable's message is kept, so each recorded line reads
            // tag/priority/message.
            lines.add(tag + "/" + priority + "/" + throwable.getMessage());
        }
    }
}
