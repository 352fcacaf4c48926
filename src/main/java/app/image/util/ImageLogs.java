/*
 * A static helper class with a private constructor. Its one method passes the throwable on at
 * Log.ERROR, with no message.
 */
package app.image.util;

import android.util.Log;

import coil.util.Logger;

/**
 * Logging helpers for the image loader.
 */
public final class ImageLogs {
    private ImageLogs() {
    }

    /**
     * Logs the throwable at error level under tag, when the logger's level lets errors through.
     */
    public static void log(Logger logger, String tag, Throwable throwable) {
        // Lower Log constants are more verbose, so any logger level up to ERROR lets the entry
        // through.
        if (logger.getLevel() <= Log.ERROR) {
            logger.log(tag, Log.ERROR, null, throwable);
        }
    }
}
