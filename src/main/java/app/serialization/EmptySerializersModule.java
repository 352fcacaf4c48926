/*
 * Shared module with all five maps empty, so lookups return null and dumpTo reports nothing.
 */
package app.serialization;

public final class EmptySerializersModule {
    public static final PolymorphicModule EMPTY = new PolymorphicModule(kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap());
}
