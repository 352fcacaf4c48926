/*
 * Implementations map a timestamp to a file name. A name that never changes can report itself
 * unchangeable, so it need not be asked for again.
 */
package app.log.naming;

/**
 * Names the log file for a point in time.
 */
public interface FileNameGenerator {
    String generateFileName(long timestamp);

    /**
     * Whether the name may differ between calls, so it is asked again before each entry.
     */
    boolean isFileNameChangeable();
}
