/*
 * Adapts FileNameGenerator: the file name is format(timestamp) and changeability is isEnabled(),
 * so implementers only write those two methods.
 */
package logging.format;

import app.log.naming.FileNameGenerator;

/**
 * Formats a timestamp as a log file name; it serves the file logger as its {@link FileNameGenerator}.
 */
public interface TimestampFormatter extends FileNameGenerator {
    String format(long timestamp);

    boolean isEnabled();

    @Override
    default String generateFileName(long timestamp) {
        return format(timestamp);
    }

    @Override
    default boolean isFileNameChangeable() {
        return isEnabled();
    }
}
