package app.cache;

import coil.disk.DiskLruCache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.ByteString;

import p7.j_2;
import p7.x_2;

/**
 * Stores each entry with metadata at index 0 and data at index 1; get, edit, snapshots and editors
 * must all use those indexes.
 */
public final class DiskLruCacheStore implements DiskCache {

    public final j_2 fileSystem;

    public final DiskLruCache cache;

    public DiskLruCacheStore(
            long maxSize,
            x_2 directory,
            j_2 fileSystem,
            CoroutineDispatcher cleanupDispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(fileSystem, directory, cleanupDispatcher, maxSize);
    }

    @Override
    public j_2 fileSystem() {
        return this.fileSystem;
    }

    @Override
    public Snapshot get(String key) {
        DiskLruCache diskLruCache = this.cache;
        // Entries are stored under the SHA-256 hash of the key
        ByteString encodeUtf8 = ByteString.f.c(key);
        DiskLruCache.c_2 snapshot = diskLruCache.n(encodeUtf8.c("SHA-256").e());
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
        ByteString encodeUtf8 = ByteString.f.c(key);
        DiskLruCache.a_2 editor = diskLruCache.k(encodeUtf8.c("SHA-256").e());
        // A null editor from the cache is passed on as null.
        if (editor == null) {
            return null;
        }
        return new DiskLruCacheStore.EditorImpl(editor);
    }

    public static final class EditorImpl implements DiskCache.Editor {

        public final DiskLruCache.a_2 editor;

        public EditorImpl(DiskLruCache.a_2 editor) {
            this.editor = editor;
        }

        @Override
        public void abort() {
            this.editor.a(false);
        }

        @Override
        public Snapshot commitAndGet() {
            DiskLruCache.a_2 editor = this.editor;
            DiskLruCache cache = editor.this$0;
            DiskLruCache.c_2 snapshot;
            // Commit and read the entry back under the cache lock
            synchronized (cache) {
                // Holding the cache's monitor across both calls keeps other code that synchronizes
                // on the cache from running between commit and read-back.
                editor.a(true);
                // The entry is read back under the same key the editor was opened with.
                snapshot = cache.n(editor.a.a);
            }
            if (snapshot == null) {
                return null;
            }
            return new SnapshotImpl(snapshot);
        }

        @Override
        public x_2 getData() {
            // Index 1 must match SnapshotImpl.getData.
            return this.editor.b(1);
        }

        @Override
        public x_2 getMetadata() {
            return this.editor.b(0);
        }
    }

    public static final class SnapshotImpl implements DiskCache.Snapshot {

        public final DiskLruCache.c_2 snapshot;

        public SnapshotImpl(DiskLruCache.c_2 snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public void close() {
            this.snapshot.close();
        }

        @Override
        public Editor edit() {
            DiskLruCache.c_2 snapshot = this.snapshot;
            DiskLruCache cache = snapshot.this$0;
            DiskLruCache.a_2 editor;
            // Close this snapshot and open an editor for its key under the cache lock
            synchronized (cache) {
                // This snapshot is closed even when no editor is returned, so it should not be
                // read afterwards.
                snapshot.close();
                editor = cache.k(snapshot.c.a);
            }
            if (editor == null) {
                return null;
            }
            return new DiskLruCacheStore.EditorImpl(editor);
        }

        @Override
        public x_2 getData() {
            return this.snapshot.a(1);
        }

        @Override
        public x_2 getMetadata() {
            // Index 0 must match EditorImpl.getMetadata.
            return this.snapshot.a(0);
        }
    }
}
