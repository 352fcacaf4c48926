package outlined;

/**
 * Outlined end of a toString: appends the last value and the closing text, then builds the string.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndClose(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
