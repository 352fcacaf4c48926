/*
 * Follows one cache entry from absent to committed to reopened, against a temporary folder on the
 * real file system. The metadata and data paths are written and read as plain UTF-8 through Okio
 * helpers. The checks cover the on-disk file name, the single-editor lock while an edit is open,
 * and that aborting that edit leaves the committed data readable.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Coil's cache reads android.os.Build, so it runs on Robolectric.
@RunWith(RobolectricTestRunner.class)
public class DiskLruCacheStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void editCommitGetAndReEditUseHashedKeyAndIndexes() throws Exception {
        Path directory = Path.get(new File(tmp.getRoot(), "images"));
        DiskLruCacheStore store = new DiskLruCacheStore(1024 * 1024, directory, FileSystem.SYSTEM, Dispatchers.getIO());

        // A key that was never written reads as null, not as an empty snapshot.
        assertNull(store.get("http://host/a.png"));
        DiskCache.Editor editor = store.edit("http://host/a.png");
        write(store.fileSystem(), editor.getMetadata(), "meta");
        write(store.fileSystem(), editor.getData(), "data");
        // commitAndGet publishes both files and returns a snapshot over them in one step.
        DiskCache.Snapshot snapshot = editor.commitAndGet();

        assertEquals("meta", read(store.fileSystem(), snapshot.getMetadata()));
        assertEquals("data", read(store.fileSystem(), snapshot.getData()));
        // The entry is stored under the SHA-256 hex of the key, data at index 1.
        String hash = ByteString.encodeUtf8("http://host/a.png").sha256().hex();
        // For key k the data file is named sha256(k) in hex plus ".1"; the test derives the name
        // the same way rather than hard-coding it.
        assertTrue(FileSystem.SYSTEM.exists(directory.resolve(hash + ".1")));

        // Editing from the snapshot closes it and locks the entry for other editors.
        DiskCache.Editor again = snapshot.edit();
        assertNotNull(again);
        assertNull(store.edit("http://host/a.png"));
        // Aborting keeps the committed files, as the read below shows.
        again.abort();

        DiskCache.Snapshot fromGet = store.get("http://host/a.png");
        assertEquals("data", read(store.fileSystem(), fromGet.getData()));
        // Closing releases the snapshot taken by get.
        fromGet.close();
    }

    private static void write(FileSystem fs, Path path, String text) throws Exception {
        try (BufferedSink sink = Okio.buffer(fs.sink(path))) {
            sink.writeUtf8(text);
        }
    }

    private static String read(FileSystem fs, Path path) throws Exception {
        try (BufferedSource source = Okio.buffer(fs.source(path))) {
            return source.readUtf8();
        }
    }
}
