/*
 * Returns a new StringBuilder seeded with start; a null start makes the StringBuilder constructor
 * throw NullPointerException.
 */
package app.text;

public final class StringFormat {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
