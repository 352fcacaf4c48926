/*
 * Strategy for producing a serializer from type-argument serializers, with two fixed variants: one
 * always yields null and one always throws.
 */
package app.serialization;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public abstract class SerializerFactory {

    public abstract KSerializer<?> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers);

    public static final class ThrowingFactory extends SerializerFactory {

        @Override
        public final KSerializer<?> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers) {
            Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
            // throw null raises a NullPointerException, so every call fails once the argument
            // check passes.
            throw null;
        }
    }

    public static final class NullFactory extends SerializerFactory {

        @Override
        public final KSerializer<?> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers) {
            Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
            // PolymorphicModule.findSerializer turns this result into a missing serializer.
            return null;
        }

        @Override
        public final boolean equals(Object other) {
            // All NullFactory instances are equal, and hashCode returns the constant 0 to match.
            if (other instanceof NullFactory) {
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }
}
