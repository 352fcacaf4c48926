/*
 * Checks that NamedThreadFactory gives its threads the configured name and daemon flag, and that a
 * null name fails with Kotlin's non-null parameter message.
 */
package concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NamedThreadFactoryTest {
    @Test
    public void threadsGetTheNameAndDaemonFlagAndANullNameIsReported() {
        Thread thread = new NamedThreadFactory("worker", true).newThread(() -> { });
        assertEquals("worker", thread.getName());
        assertTrue(thread.isDaemon());

        // The lambda covers both construction and newThread, and the expected message names
        // newThread, so that is where the null is caught.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new NamedThreadFactory(null, false).newThread(() -> { }));
        assertEquals("Parameter specified as non-null is null: method concurrent.NamedThreadFactory.newThread, parameter $name",
                e.getMessage());
        // The trace starts at the checking caller, not inside CommonUtils.
        assertEquals("concurrent.NamedThreadFactory", e.getStackTrace()[0].getClassName());
    }
}
