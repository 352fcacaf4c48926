/*
 * Checks that PruningFileSystem's sink, given a path whose parent folders do not exist, creates
 * all three levels before it opens the file, and that the bytes land on the real file system.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import okio.BufferedSink;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PruningFileSystemTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sinkCreatesMissingParentDirectories() throws Exception {
        Path file = Path.get(new File(tmp.getRoot(), "a/b/c/file.txt"));
        PruningFileSystem fs = new PruningFileSystem(FileSystem.SYSTEM);

        // false is okio's mustCreate flag, so an existing file would also be accepted.
        try (BufferedSink sink = Okio.buffer(fs.sink(file, false))) {
            sink.writeUtf8("x");
        }

        assertTrue(new File(tmp.getRoot(), "a/b/c").isDirectory());
        // Reads through the unwrapped FileSystem.SYSTEM, so the check does not depend on the
        // wrapper.
        assertEquals("x", Okio.buffer(FileSystem.SYSTEM.source(file)).readUtf8());
    }
}
