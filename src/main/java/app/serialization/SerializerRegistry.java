/*
 * The generic bounds let a polymorphic lookup return a serialization strategy for a value under
 * its base class, and a deserialization strategy for any subtype of T found by class name. How a
 * lookup that finds nothing answers is left to subclasses.
 */
package app.serialization;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModuleCollector;

/**
 * Lookups of serializers by class, by polymorphic value and by serialized class name, and the
 * replay of all registrations into a collector.
 */
public abstract class SerializerRegistry {
    public abstract void dumpTo(SerializersModuleCollector collector);

    public abstract <T> SerializationStrategy<T> findPolymorphicSerializer(KClass<? super T> baseClass, T value);

    public abstract <T> KSerializer<T> findSerializer(KClass<T> baseClass, List<? extends KSerializer<?>> typeArgumentsSerializers);

    public abstract <T> DeserializationStrategy<? extends T> findPolymorphicDeserializer(KClass<? super T> baseClass, String className);
}
