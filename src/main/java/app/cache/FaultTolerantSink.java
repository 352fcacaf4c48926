package app.cache;

import java.io.IOException;

import p7.d0_2;
import p7.e_2;
import p7.l;

import s5.i_2;

/**
 * After the first IOException, later calls no longer throw; errors go to onException instead.
 */
public final class FaultTolerantSink extends l {

    public boolean hasErrored;

    public final d6.l<IOException, i_2> onException;

    public FaultTolerantSink(d0_2 delegate, d6.l<? super IOException, i_2> onException) {
        super(delegate);
        this.onException = (d6.l<IOException, i_2>) onException;
    }

    @Override
    public void A(e_2 source, long byteCount) {
        // Once errored, writes never reach the delegate again; source.B receives the byte count
        // instead.
        if (this.hasErrored) {
            source.B(byteCount);
            return;
        }
        try {
            // The delegate does not declare IOException; this lets the catch below compile
            if (false) {
                throw (IOException) null;
            }
            super.A(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the callback, so later writes bypass the delegate even if the
            // callback throws.
            this.hasErrored = true;
            this.onException.l(e);
        }
    }

    @Override
    public void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            // Close and flush failures also set the flag and report rather than throw.
            this.hasErrored = true;
            this.onException.l(e);
        }
    }

    @Override
    public void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onException.l(e);
        }
    }
}
