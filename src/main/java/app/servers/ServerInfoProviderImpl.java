package app.servers;

import android.database.Cursor;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.fragment.app.i0_2;

import java.net.URL;

import app.util.CommonUtils;

import datasource.CursorSource;

import servermodel.ServerInfo;

import textutil.StringChecks;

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
        // No cursor gives the same default record as an empty result.
        Cursor query = database.query();
        if (query == null) {
            return new ServerInfo(
                0L, null, null, null, null, 0, 0, 127, null
            );
        }
        ServerInfo serverInfo = null;
        try {
            // Only the first row is read; an empty cursor leaves serverInfo null and the default
            // is returned.
            if (query.moveToFirst()) {
                serverInfo = new ServerInfo(
                    ((Number) i0_2.z(query, "_id", 1L)).longValue(),
                    from((String) i0_2.z(query, "ip_address", "-1")),
                    (String) i0_2.z(query, "account_name", "-1"),
                    (String) i0_2.z(query, "connect_token", "-1"),
                    (String) i0_2.z(query, "uuid", "-1"),
                    ((Number) i0_2.z(query, "message_count", -1)).intValue(),
                    ((Number) i0_2.z(query, "noti_count", -1)).intValue()
                );
            }
        } catch (Throwable e) {
            // Called on both exit paths, with the exception here and null below, before the
            // exception is rethrown.
            i0_2.p(query, e);
            throw e;
        }
        i0_2.p(query, null);
        if (serverInfo != null) {
            return serverInfo;
        }
        return new ServerInfo(
            0L, null, null, null, null, 0, 0, 127, null
        );
    }


    /**
     * Strings that do not match the web URL pattern are returned unchanged.
     */
    private String from(
        @NonNull String str
    ) {
        CommonUtils.checkNotNullParam(str, "from");

        // Prefix a scheme when the address looks like a web URL but does not parse as one
        if (
            ( Patterns.WEB_URL.matcher(str).matches() )) {

                boolean flag = false;
                try {
                    // Used only as a parse check: this throws when there is no known scheme, and
                    // the object is discarded.
                    new URL(str);
                    flag = true;
                } catch (Exception e) {}

                if (!flag && !StringChecks.isBlank(str)) {
                    str = "https://" + str;
                }
        }

        return str;
    }
}
