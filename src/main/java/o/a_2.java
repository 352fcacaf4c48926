package o;

/**
 * Outlined string building: appends two parts and returns the whole text.
 */
public final class a_2 {
    private a_2() {
    }

    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
