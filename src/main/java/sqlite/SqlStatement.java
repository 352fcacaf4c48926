/*
 * A compiled statement that can be bound and then run as an insert or an update/delete.
 */
package sqlite;

public interface SqlStatement extends StatementBinder {

    long executeInsert();

    int executeUpdateDelete();
}
