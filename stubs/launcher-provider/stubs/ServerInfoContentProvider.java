/*
 * Every query returns one row with fixed columns built from the static address and token, whatever
 * the URI or arguments; writes change nothing.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Stand-in for the launcher app's content provider (another program's data): one server-info row
 * whose address and connect token the host sets, pointing the app at the IPTV server stand-in.
 */
public final class ServerInfoContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.prilazo.alto.launcher.provider";

    public static volatile String address = "";
    public static volatile String token = "";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "ip_address", "account_name", "connect_token", "uuid", "message_count", "noti_count"});
        cursor.addRow(new Object[]{1L, address, "guest", token, "device", 0, 0});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
