/*
 * Tests the okio adapters in CommonUtils: file sinks that truncate or append, a stream source,
 * buffering wrappers, and socket sink and source, each written through and read back.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.BufferedSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonUtilsOkioTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileSinksTruncateOrAppendAndStreamSourceReadsBack() throws Exception {
        File file = tmp.newFile();
        // The writes leave old, then ab after the truncating sink, abcd after the append, and
        // abcde after fileSink with true, so true appends and false truncates.
        write(CommonUtils.newFileSink(file), "old");
        write(CommonUtils.fileSink(file, false), "ab");
        write(CommonUtils.appendFileSink(file), "cd");
        write(CommonUtils.fileSink(file, true), "e");

        try (BufferedSource source = CommonUtils.bufferedSource(CommonUtils.inputStreamSource(new FileInputStream(file)))) {
            assertEquals("abcde", source.readUtf8());
        }
    }

    @Test
    public void socketSinkReachesSocketSourceOfPeer() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 picks any free port; the client connects before accept is called, and the backlog
        // of 1 holds it until then.
        try (ServerSocket server = new ServerSocket(0, 1, loopback);
             Socket client = new Socket(loopback, server.getLocalPort());
             Socket accepted = server.accept()) {
            BufferedSink out = CommonUtils.bufferedSink(CommonUtils.socketSink(client));
            // Flushing pushes the bytes to the socket, since this sink is never closed before the
            // read.
            out.writeUtf8("ping\n").flush();

            BufferedSource in = CommonUtils.bufferedSource(CommonUtils.socketSource(accepted));
            // A missing line then fails after five seconds instead of blocking the test.
            in.timeout().timeout(5, TimeUnit.SECONDS);
            assertEquals("ping", in.readUtf8LineStrict());
        }
    }

    private static void write(okio.Sink sink, String text) throws Exception {
        // Closing the buffered sink flushes it and closes the file sink under it before the next
        // sink opens.
        try (BufferedSink buffered = CommonUtils.bufferedSink(sink)) {
            buffered.writeUtf8(text);
        }
    }
}
