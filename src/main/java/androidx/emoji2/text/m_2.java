package androidx.emoji2.text;

/**
 * Outlined string building shared by the entities' toString methods.
 */
public final class m_2 {
    private m_2() {
    }

    public static void f(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
