/*
 * A single String getter; implementations decide how the shared value is read.
 */
package app.settings;

/**
 * One global value that another program shares with the app.
 */
public interface ValueSource {
    String getValue();
}
