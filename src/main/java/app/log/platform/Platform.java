/*
 * A single shared instance writes the file logger's warnings and errors to the Android log under
 * the fixed tag FileLogger.
 */
package app.log.platform;

import android.util.Log;

/**
 * Where the file logger reports its own problems.
 */
public class Platform {
    public static final Platform current = new Platform();

    public void warn(String msg) {
        Log.w("FileLogger", msg);
    }

    public void error(String msg) {
        Log.e("FileLogger", msg);
    }
}
