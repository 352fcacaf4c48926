/*
 * Receives one log entry as a numeric priority, a tag and a message.
 */
package app.logging;

/**
 * логгируем
 */
public interface LogSink {
    void log(int priority, String tag, String message);
}
