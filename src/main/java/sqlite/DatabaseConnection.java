package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * An implementation independent way to interact with a SQL database to run queries and get results.
 */
public interface DatabaseConnection extends Closeable {
    /**
     * The cancellation signal lets a caller abort a running query.
     */
    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    boolean isWriteAheadLoggingEnabled();

    /**
     * Unlike query, this takes no cancellation signal, so it cannot be cancelled this way.
     */
    Cursor rawQuery(SqlQuery query);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    SqlStatement compileStatement(String sql);

    void execSQL(String sql);

    boolean isOpen();

    void releaseConnection();

    boolean isDbLockedByCurrentThread();
}
