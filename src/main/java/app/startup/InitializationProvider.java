/*
 * Runs as a content provider only to get a hook at process start. onCreate reads this provider's
 * own manifest meta-data and has the AppInitializer singleton run the initializers listed there.
 * Every data operation throws.
 */
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.startup.StartupException;

/**
 * The manifest's App Startup provider: at process start it hands its meta-data (the initializers)
 * to {@link AppInitializer#discoverAndInitialize}.
 */
public final class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        try {
            // The provider looks itself up by its own component name, so the meta-data read is the
            // one declared on this provider's manifest entry.
            ProviderInfo info = getContext().getPackageManager().getProviderInfo(
                    new ComponentName(getContext(), InitializationProvider.class), PackageManager.GET_META_DATA);
            AppInitializer.getInstance(getContext()).discoverAndInitialize(info.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // If its own manifest entry cannot be found, the error is wrapped in StartupException,
            // so start-up fails instead of carrying on without initializers.
            throw new StartupException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every provider operation throws IllegalStateException, so no caller can read or write
        // data through this provider.
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
