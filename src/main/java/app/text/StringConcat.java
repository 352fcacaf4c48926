/*
 * Appends the int's decimal text to start; a null start becomes "null", so null and 5 give
 * "null5".
 */
package app.text;

public final class StringConcat {
    public static String concat(String start, int value) {
        return start + value;
    }
}
