/*
 * Checks that CompositeLogSink passes each record to its sinks in constructor order, and that an
 * exception from a sink propagates out of log. When the first sink throws, the second is not
 * reached, so records holds only the two lines from the first call.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CompositeLogSinkTest {
    @Test
    public void everySinkGetsTheRecordInOrderUntilOneThrows() {
        List<String> records = new ArrayList<>();
        LogSink first = (priority, tag, message) -> records.add("1:" + priority + tag + message);
        LogSink second = (priority, tag, message) -> records.add("2:" + priority + tag + message);
        LogSink failing = (priority, tag, message) -> {
            throw new IllegalStateException("sink down");
        };

        new CompositeLogSink(first, second).log(4, "T", "m");
        assertThrows(IllegalStateException.class, () -> new CompositeLogSink(failing, second).log(6, "T", "x"));

        assertEquals(List.of("1:4Tm", "2:4Tm"), records);
    }
}
