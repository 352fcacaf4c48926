/*
 * SQL text paired with a callback that binds the query's arguments onto a statement.
 */
package sqlite;

public interface SqlQuery {
    String getSql();

    void bindTo(StatementBinder statement);
}
