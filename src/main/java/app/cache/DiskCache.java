package app.cache;

import java.io.Closeable;

import okio.FileSystem;
import okio.Path;

/**
 * A module for managing a disk cache.
 */
public interface DiskCache {

    /** Get the cache's file system. */
    FileSystem fileSystem();

    /** Get the snapshot from the disk cache mapped to 'key'. */
    Snapshot get(String key);

    /** Get an editor for entries coming from 'key'. */
    Editor edit(String key);

    /** A snapshot of an entry being read from the disk cache. */
    interface Snapshot extends Closeable {

        Path getMetadata();

        Path getData();

        Editor edit();
    }

    /** An editor of an entry being written to the disk cache. */
    interface Editor {

        Path getMetadata();

        Path getData();

        /**
         * Commits the pending write and reads the entry back; the result is null when it cannot be
         * read.
         */
        Snapshot commitAndGet();

        /**
         * Discards the pending write without committing it.
         */
        void abort();
    }
}
