/*
 * Turns a millisecond timestamp into "Iptv_" followed by the date and hour in the device's default
 * time zone, so every timestamp within the same hour yields the same string. Each thread gets its
 * own SimpleDateFormat through a ThreadLocal, because SimpleDateFormat is not thread-safe.
 */
package logging;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import logging.format.TimestampFormatter;

/**
 * A {@link TimestampFormatter} implementation which formats timestamps as "Iptv_"
 * followed by the date in the default time zone.
 *
 * Format is yyyy-MM-dd-HH.
 */
public final class IptvTimestampFormatter implements TimestampFormatter {
    public IptvTimestampFormatter.LocalDateFormat localDateFormat;

    @Override
    public String format(long timestamp) {
        SimpleDateFormat dateFormat = localDateFormat.get();
        checkNotNullExpressionValue(dateFormat, "localDateFormat.get()");
        // The zone is set on every call, so a per-thread formatter picks up a change of the
        // default zone.
        dateFormat.setTimeZone(TimeZone.getDefault());
        return "Iptv_" + dateFormat.format(new Date(timestamp));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public IptvTimestampFormatter() {
        localDateFormat = new IptvTimestampFormatter.LocalDateFormat();
    }

    public static final class LocalDateFormat extends ThreadLocal<SimpleDateFormat> {
        @Override
        public SimpleDateFormat initialValue() {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return new SimpleDateFormat("yyyy-MM-dd-HH", Locale.US);
        }
    }
}
