/*
 * Wraps a sink so that I/O failures from write, flush and close go to the onException callback
 * instead of being thrown to the caller. The first failure from any of the three sets hasErrored,
 * and from then on each write drops its bytes.
 */
package app.cache;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultTolerantSink extends ForwardingSink {

    /**
     * Never reset once set, so a single failed flush or close also turns every later write into a
     * skip.
     */
    public boolean hasErrored;

    public final Function1<IOException, Unit> onException;

    public FaultTolerantSink(Sink delegate, Function1<? super IOException, Unit> onException) {
        super(delegate);
        this.onException = (Function1<IOException, Unit>) onException;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Once errored, writes never reach the delegate again; source.skip receives the byte count
        // instead.
        if (this.hasErrored) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            // Set before the callback runs, so any write the callback makes to this sink is
            // already discarded.
            this.hasErrored = true;
            this.onException.invoke(e);
        }
    }

    /**
     * Close and flush still call the delegate after an earlier error; only a failure of their own
     * is reported.
     */
    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onException.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onException.invoke(e);
        }
    }
}
