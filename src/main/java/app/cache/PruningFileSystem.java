/*
 * Forwards every call to a delegate file system, except that opening a sink first creates each
 * missing ancestor directory of the target file.
 */
package app.cache;

import java.io.IOException;

import kotlin.collections.ArrayDeque;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class PruningFileSystem extends ForwardingFileSystem {
    public PruningFileSystem(FileSystem delegate) {
        super(delegate);
    }

    @Override
    public Sink sink(Path file, boolean mustCreate) throws IOException {
        Path parent = file.parent();
        if (parent != null) {
            // Create any missing parent directories before delegating
            ArrayDeque<Path> missingDirectories = new ArrayDeque<>();
            // Walks up until it reaches an existing ancestor or the root, adding each missing
            // directory at the front, so the deque runs outermost first; for a/b/c.txt where only
            // a exists, it holds a/b.
            for (Path directory = parent; directory != null && !exists(directory); directory = directory.parent()) {
                missingDirectories.addFirst(directory);
            }
            for (Path directory : missingDirectories) {
                // Outermost-first order means each directory's parent already exists when that
                // directory is created.
                delegate().createDirectory(directory);
            }
        }
        return delegate().sink(file, mustCreate);
    }
}
