package app.cache;

import p7.d0_2;
import p7.j_2;
import p7.k_2;
import p7.x_2;

import t5.e_2;

public final class PruningFileSystem extends k_2 {
    public PruningFileSystem(j_2 delegate) {
        super(delegate);
    }

    @Override
    public d0_2 k(x_2 file) {
        x_2 parent = file.c();
        if (parent != null) {
            // Create any missing parent directories before delegating
            e_2 missingDirectories = new e_2();
            // The walk stops at the root, where the parent is null.
            for (x_2 directory = parent; directory != null && !f(directory); directory = directory.c()) {
                missingDirectories.d(directory);
            }
            for (x_2 directory : (e_2<x_2>) missingDirectories) {
                b.c(directory);
            }
        }
        // The file reaches the delegate only after its parents are handled; a file with no parent
        // goes straight there.
        return b.k(file);
    }
}
