package app.cache;

import coil.disk.DiskLruCache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.ByteString;

import okio.FileSystem;
import okio.Path;

/**
 * Stores each entry with metadata at index 0 and data at index 1; get, edit, snapshots and editors
 * must all use those indexes.
 */
public final class DiskLruCacheStore implements DiskCache {

    public final FileSystem fileSystem;

    public final DiskLruCache cache;

    public DiskLruCacheStore(
            long maxSize,
            Path directory,
            FileSystem fileSystem,
            CoroutineDispatcher cleanupDispatcher) {
        this.fileSystem = fileSystem;
        // One app version, two values per entry (metadata and data).
        this.cache = new DiskLruCache(fileSystem, directory, cleanupDispatcher, maxSize, 1, 2);
    }

    @Override
    public FileSystem fileSystem() {
        return this.fileSystem;
    }

    @Override
    public Snapshot get(String key) {
        DiskLruCache diskLruCache = this.cache;
        // Entries are stored under the SHA-256 hash of the key
        ByteString keyBytes = ByteString.encodeUtf8(key);
        DiskLruCache.Snapshot snapshot = diskLruCache.get(keyBytes.sha256().hex());
        // No entry for this key gives null.
        if (snapshot == null) {
            return null;
        }
        return new DiskLruCacheStore.SnapshotImpl(snapshot);
    }

    @Override
    public Editor edit(String key) {
        DiskLruCache diskLruCache = this.cache;
        // The key is hashed exactly as in get, so both methods address the same entry.
        ByteString keyBytes = ByteString.encodeUtf8(key);
        DiskLruCache.Editor editor = diskLruCache.edit(keyBytes.sha256().hex());
        // A null editor from the cache is passed on as null.
        if (editor == null) {
            return null;
        }
        return new DiskLruCacheStore.EditorImpl(editor);
    }

    public static final class EditorImpl implements DiskCache.Editor {

        public final DiskLruCache.Editor editor;

        public EditorImpl(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        @Override
        public void abort() {
            this.editor.abort();
        }

        @Override
        public Snapshot commitAndGet() {
            DiskLruCache.Editor editor = this.editor;
            DiskLruCache.Snapshot snapshot;
            // Commit and read the entry back under the cache lock: the editor holds the cache's
            // lock across both calls, so other code that locks the cache cannot run between
            // commit and read-back. The entry is read back under the same key the editor was
            // opened with.
            snapshot = editor.commitAndGet();
            if (snapshot == null) {
                return null;
            }
            return new SnapshotImpl(snapshot);
        }

        @Override
        public Path getData() {
            // Index 1 must match SnapshotImpl.getData.
            return this.editor.file(1);
        }

        @Override
        public Path getMetadata() {
            return this.editor.file(0);
        }
    }

    public static final class SnapshotImpl implements DiskCache.Snapshot {

        public final DiskLruCache.Snapshot snapshot;

        public SnapshotImpl(DiskLruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public void close() {
            this.snapshot.close();
        }

        @Override
        public Editor edit() {
            DiskLruCache.Snapshot snapshot = this.snapshot;
            DiskLruCache.Editor editor;
            // Close this snapshot and open an editor for its key under the cache lock.
            // This snapshot is closed even when no editor is returned, so it should not be
            // read afterwards.
            editor = snapshot.closeAndEdit();
            if (editor == null) {
                return null;
            }
            return new DiskLruCacheStore.EditorImpl(editor);
        }

        @Override
        public Path getData() {
            return this.snapshot.file(1);
        }

        @Override
        public Path getMetadata() {
            // Index 0 must match EditorImpl.getMetadata.
            return this.snapshot.file(0);
        }
    }
}
