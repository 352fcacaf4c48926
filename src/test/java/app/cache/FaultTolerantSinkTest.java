/*
 * Wraps a sink whose write and close both throw, and checks that FaultTolerantSink passes each
 * exception to the callback instead of throwing it. After the first failed write the wrapper stops
 * calling the delegate but still consumes later input, while close still reaches the delegate.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import org.junit.Test;

public class FaultTolerantSinkTest {
    @Test
    public void firstFailureIsReportedAndLaterWritesAreDropped() throws Exception {
        List<IOException> errors = new ArrayList<>();
        // A one-slot array lets the anonymous class change a count held by an effectively final
        // variable.
        int[] delegateWrites = {0};
        Sink failing = new Sink() {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                delegateWrites[0]++;
                throw new IOException("disk full");
            }

            @Override
            public void flush() {
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() throws IOException {
                throw new IOException("close failed");
            }
        };
        FaultTolerantSink sink = new FaultTolerantSink(failing, e -> {
            errors.add(e);
            return Unit.INSTANCE;
        });

        sink.write(new Buffer().writeUtf8("abc"), 3);
        Buffer second = new Buffer().writeUtf8("xyz");
        sink.write(second, 3);
        sink.close();

        assertEquals(1, delegateWrites[0]);
        // The dropped write still drains its buffer, so the caller sees all of its bytes consumed.
        assertEquals(0, second.size());
        // One error comes from the first write and one from close; the second write adds none.
        assertEquals(2, errors.size());
        assertEquals("disk full", errors.get(0).getMessage());
        assertEquals("close failed", errors.get(1).getMessage());
    }
}
