package sqlite;

/**
 * An implementation of {@link SqlQuery} which receives its query as a string and applies no arguments to the query.
 */
public final class StringSqlQuery implements SqlQuery {
    public final String sql;

    public StringSqlQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(StatementBinder statement) {

    }
}
