/*
 * Both helpers append to the caller's builder in argument order; appendAndClose also returns the
 * finished string, so it ends a chain that appendFields begins.
 */
package outlined;

/**
 * Outlined string building shared by the entities' toString methods.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /**
     * StringBuilder.append writes the text "null" for a null argument.
     */
    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Outlined end of a toString: appends the last value and the closing text, then builds the string.
     */
    public static String appendAndClose(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
