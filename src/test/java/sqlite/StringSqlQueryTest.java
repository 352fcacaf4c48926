/*
 * Checks that StringSqlQuery returns its SQL unchanged and makes no binder call, using a binder
 * that records every call it receives.
 */
package sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class StringSqlQueryTest {

    @Test
    public void keepsItsSqlAndBindsNoArguments() {
        final List<String> calls = new ArrayList<>();
        // Each bind records its kind and index, so any call at all would leave the list non-empty.
        StatementBinder binder = new StatementBinder() {
            @Override public void bindString(int index, String value) { calls.add("string " + index); }
            @Override public void bindDouble(int index, double value) { calls.add("double " + index); }
            @Override public void bindNull(int index) { calls.add("null " + index); }
            @Override public void bindBlob(int index, byte[] value) { calls.add("blob " + index); }
            @Override public void bindLong(int index, long value) { calls.add("long " + index); }
            @Override public void close() { }
        };
        SqlQuery query = new StringSqlQuery("SELECT * FROM iptv");
        query.bindTo(binder);
        assertEquals("SELECT * FROM iptv", query.getSql());
        assertTrue(calls.isEmpty());
    }
}
