/*
 * Reads and writes values through an Android Parcel and frames groups of values as keyed blocks.
 * beginBlock records where a block starts and writes a placeholder size and the key. The next
 * beginBlock or finishBlock call goes back and patches that size with the block's byte length. On
 * reading, skipToKey walks the blocks by their size headers from currentPosition up to dataEnd.
 * copy makes a nested stream over the same parcel and shared caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import app.collection.CompactMap;

import java.lang.reflect.Method;

/**
 * заметки:
 *
 * печальные кейсы - для группы элементов. надо запомнить позицию,
 * пропустить метаблок, сохранить данные, вернуться обратно и записать
 *
 */
public final class ParcelStream extends AbstractParcelStream {

    public final Parcel parcel;
    public final int startPosition;
    public final int dataEnd;
    public final String prefix;

    /**
     * Maps each block key to the parcel offset of its size header, so finishBlock can return to
     * it.
     */
    public final SparseIntArray positions = new SparseIntArray();

    public int currentPosition;

    /**
     * Key of the block still open for writing, or -1 when no block has been started.
     */
    public int lastKey = -1;
    /**
     * Key of the last block header read by skipToKey, or -1 before any header has been read.
     */
    public int readKey = -1;

    public ParcelStream(Parcel parcel,
                        int currentPosition,
                        int dataEnd,
                        String prefix,
                        CompactMap<String, Method> writeMethods,
                        CompactMap<String, Method> readMethods,
                        CompactMap<String, Class> classCache) {

        super(writeMethods, readMethods, classCache);
        this.parcel = parcel;
        this.startPosition = currentPosition;
        this.dataEnd = dataEnd;
        this.currentPosition = currentPosition;
        this.prefix = prefix;
    }

    public ParcelStream(Parcel parcel){
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new CompactMap<String, Method>(), new CompactMap<String, Method>(), new CompactMap<String, Class>());
    }

    @Override
    public AbstractParcelStream copy() {
        // The child stream starts at the parcel's current position and ends where this stream has
        // read to, or at this stream's own end if it has not moved.
        return new ParcelStream(parcel, parcel.dataPosition(), currentPosition == startPosition ? dataEnd : currentPosition, prefix+"  ",
              writeMethods, readMethods, classCache);
    }

    @Override
    public void finishBlock() {
        if (lastKey < 0) {
            return;
        }

        final int blockStart = positions.get(lastKey);
        final int currentPosition = parcel.dataPosition();
        // The size includes the header itself: a block holding one int is 4 + 4 + 4 = 12 bytes, so
        // adding it to the header offset reaches the next header.
        final int blockSize = currentPosition - blockStart;

        //размер
        parcel.setDataPosition(blockStart);
        // This overwrites in place the placeholder 0 that beginBlock wrote.
        parcel.writeInt(blockSize);

        //данные
        parcel.setDataPosition(currentPosition);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        final int size = parcel.readInt();
        // A negative length marks a null array and matches the -1 written by writeByteArray.
        if (size < 0) {
            return null;
        }

        final byte[] bytes = new byte[size];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        ClassLoader classLoader = ParcelStream.class.getClassLoader();
        return parcel.readParcelable(classLoader);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void beginBlock(int key) {
        // The previous block is closed first, so blocks are written back to back rather than
        // nested.
        finishBlock();
        lastKey = key;
        positions.put(key, parcel.dataPosition());
        writeInt(0);
        writeInt(key);
    }


    @Override
    public boolean skipToKey(int key) {
        while (currentPosition < dataEnd) {

            // A header that was already read and matches returns at once, so asking again for the
            // same key does not move past it.
            if (readKey == key) {
                return true;
            }

            if (String.valueOf(readKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            // Seeks to the next header. After reading it, the parcel sits at that block's data
            // while currentPosition jumps past the whole block.
            parcel.setDataPosition(currentPosition);
            //размер блока
            final int blockSize = parcel.readInt();
            //ключ блока
            readKey = parcel.readInt();
            //пропускаем данные блока
            currentPosition += blockSize;
        }

        return key == readKey;
    }
}
