/*
 * Reads the first row of the database cursor into a ServerInfo, filling absent or null columns
 * with defaults. An https scheme is added to addresses that match the web-URL pattern but do not
 * parse as URLs. A null cursor or an empty result yields a default ServerInfo, and the cursor is
 * closed on both the normal path and the exception path.
 */
package app.servers;

import android.database.Cursor;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.net.URL;

import app.util.CommonUtils;

import cursor.CursorSource;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import servermodel.ServerInfo;


public final class ServerInfoProviderImpl implements ServerInfoProvider {

    @NonNull
    public final CursorSource database;

    public ServerInfoProviderImpl(
        @NonNull CursorSource database
    ) {
        CommonUtils.checkNotNullParam(database, "database");
        this.database = database;
    }

    @NonNull
    @Override
    public final ServerInfo getServerInfo() {
        Cursor cursor = database.query();
        if (cursor == null) {
            return new ServerInfo();
        }
        ServerInfo serverInfo = null;
        try {
            // Only the first row is read; any other rows are ignored.
            if (cursor.moveToFirst()) {
                serverInfo = new ServerInfo(
                    ((Number) column(cursor, "_id", 1L)).longValue(),
                    withScheme((String) column(cursor, "ip_address", "-1")),
                    (String) column(cursor, "account_name", "-1"),
                    (String) column(cursor, "connect_token", "-1"),
                    (String) column(cursor, "uuid", "-1"),
                    ((Number) column(cursor, "message_count", -1)).intValue(),
                    ((Number) column(cursor, "noti_count", -1)).intValue()
                );
            }
        } catch (Throwable e) {
            // Closes the cursor with the pending exception attached, then rethrows that exception.
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        if (serverInfo != null) {
            return serverInfo;
        }
        return new ServerInfo();
    }


    private String withScheme(
        @NonNull String address
    ) {
        CommonUtils.checkNotNullParam(address, "address");

        // Prefix a scheme when the address looks like a web URL but does not parse as one
        if (
            ( Patterns.WEB_URL.matcher(address).matches() )) {

                boolean parsed = false;
                try {
                    new URL(address);
                    parsed = true;
                } catch (Exception e) {}

                // An address that matches the pattern but lacks a protocol makes new URL throw, so
                // it gets the https prefix. Addresses that already parse, and blank ones, are
                // returned unchanged.
                if (!parsed && !StringsKt.isBlank(address)) {
                    address = "https://" + address;
                }
        }

        return address;
    }

    /**
     * The value of a column of the cursor's row, or the default when the record lacks the column.
     */
    private static Object column(Cursor cursor, String name, Object defaultValue) {
        int index = cursor.getColumnIndex(name);
        if (index < 0 || cursor.isNull(index)) {
            return defaultValue;
        }
        // The type of the default picks the getter. For example, "_id" with default 1L is read
        // with getLong, "message_count" with default -1 (an Integer) uses getInt, and string
        // defaults use getString.
        if (defaultValue instanceof Long) {
            return cursor.getLong(index);
        }
        if (defaultValue instanceof Integer) {
            return cursor.getInt(index);
        }
        return cursor.getString(index);
    }
}
