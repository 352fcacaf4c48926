/*
 * Binds typed values to a compiled statement's positional parameters by index. Closing the binder
 * releases it.
 */
package sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);
}
