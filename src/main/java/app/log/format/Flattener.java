/*
 * Keeps one formatter per thread because SimpleDateFormat is not thread-safe. Times are formatted
 * in the default time zone, with US formatting so digits do not vary by locale.
 */
package app.log.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.CommonUtils;

/**
 * Turns one log entry into one line: "MM-dd HH:mm:ss.SSS L/tag: message".
 */
public class Flattener {
    private final ThreadLocal<SimpleDateFormat> timeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
        }
    };

    public CharSequence flatten(long timeMillis, int level, String tag, String message) {
        // The tag and message are appended as given, with no escaping of line breaks, so a message
        // with several lines spans several lines.
        return timeFormat.get().format(new Date(timeMillis)) + ' ' + CommonUtils.logLevelName(level)
                + '/' + tag + ": " + message;
    }
}
