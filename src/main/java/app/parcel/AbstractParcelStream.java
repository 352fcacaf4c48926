/*
 * Subclasses supply every read and write of booleans, ints, byte arrays, strings, char sequences
 * and parcelables, grouped into blocks marked by int keys. The three caches of reflective methods
 * and classes are passed in by the creator and kept in final fields, so a copy may be built over
 * the same caches.
 */
package app.parcel;

import android.os.Parcelable;

import app.collection.CompactMap;

import java.lang.reflect.Method;

/**
 * A stream of keyed blocks; subclasses say where the blocks are stored.
 */
public abstract class AbstractParcelStream {

    public final CompactMap<String, Method> writeMethods;
    public final CompactMap<String, Method> readMethods;
    public final CompactMap<String, Class> classCache;

    public AbstractParcelStream(CompactMap<String, Method> writeMethods,
                                CompactMap<String, Method> readMethods,
                                CompactMap<String, Class> classCache) {
        this.writeMethods = writeMethods;
        this.readMethods = readMethods;
        this.classCache = classCache;
    }

    public abstract AbstractParcelStream copy();

    public abstract void finishBlock();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);

    /**
     * beginBlock(key) starts a block that finishBlock closes. On reading, skipToKey with the same
     * key moves to that block and returns a boolean.
     */
    public abstract void beginBlock(int key);

    public abstract boolean skipToKey(int key);
}
