/*
 * Serialization registry backed by five maps keyed by base class: contextual serializer factories,
 * per-subclass serializers, default serializer providers, serializers by class name, and default
 * deserializer providers. Each lookup tries its exact map entry first and falls back to the
 * matching provider function. It returns null when neither yields a result. dumpTo replays the
 * registrations into a SerializersModuleCollector in a fixed order: contextual entries, subclass
 * serializers, default serializers, then default deserializers.
 */
package app.serialization;

import kotlinx.serialization.modules.SerializersModuleCollector;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class PolymorphicModule extends SerializerRegistry {
    /**
     * Factories per class. findSerializer consults them, and dumpTo reports only NullFactory and
     * ThrowingFactory entries.
     */
    public final Map<KClass<?>, SerializerFactory> serializerFactories;
    /**
     * Maps base class to subclass to serializer. Subclass keys are matched against a value's exact
     * runtime class.
     */
    public final Map<KClass<?>, Map<KClass<?>, KSerializer<?>>> polymorphicSerializers;
    public final Map<KClass<?>, Function1<?, SerializationStrategy<?>>> polymorphicProviders;
    /**
     * Maps base class to serialized class name to serializer, and findPolymorphicDeserializer
     * consults it.
     */
    public final Map<KClass<?>, Map<String, KSerializer<?>>> namedDeserializers;
    public final Map<KClass<?>, Function1<String, DeserializationStrategy<?>>> namedDeserializerProviders;

    @Override
    public final void dumpTo(SerializersModuleCollector collector) {
        Iterator iterator = this.serializerFactories.entrySet().iterator();

        Map.Entry entry;
        KClass baseClass;
        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KClass)entry.getKey();
            SerializerFactory factory = (SerializerFactory)entry.getValue();
            // Only the two known factory kinds are reported, each as a contextual entry with a
            // null serializer or a null provider. Any other factory kind is skipped.
            if (factory instanceof SerializerFactory.NullFactory) {
                collector.contextual(baseClass, (KSerializer)null);
            } else if (factory instanceof SerializerFactory.ThrowingFactory) {
                collector.contextual(baseClass, (Function1)null);
            }
        }

        iterator = this.polymorphicSerializers.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KClass)entry.getKey();
            Iterator innerIterator = ((Map)entry.getValue()).entrySet().iterator();

            while(innerIterator.hasNext()) {
                Map.Entry innerEntry = (Map.Entry)innerIterator.next();
                KClass subclass = (KClass)innerEntry.getKey();
                KSerializer serializer = (KSerializer)innerEntry.getValue();
                collector.polymorphic(baseClass, subclass, serializer);
            }
        }

        iterator = this.polymorphicProviders.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KClass)entry.getKey();
            Function1 provider = (Function1)entry.getValue();
            // Confirms the provider is a one-argument function before it is passed on as one.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(provider, 1);
            collector.polymorphicDefaultSerializer(baseClass, provider);
        }

        iterator = this.namedDeserializerProviders.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KClass)entry.getKey();
            Function1 provider = (Function1)entry.getValue();
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(provider, 1);
            collector.polymorphicDefaultDeserializer(baseClass, provider);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> SerializationStrategy<T> findPolymorphicSerializer(KClass<? super T> baseClass, T value) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Intrinsics.checkNotNullParameter(value, "value");
        // A value that is not an instance of baseClass gets no serializer at all, not even from
        // the provider.
        if (!JvmClassMappingKt.getJavaClass(baseClass).isInstance(value)) {
            return null;
        } else {
            Map serializers = (Map)this.polymorphicSerializers.get(baseClass);
            Object serializer;
            if (serializers != null) {
                // Lookup uses the value's exact class. With base Shape and only Circle registered,
                // a Circle value matches, but a subclass of Circle does not and goes on to the
                // provider.
                serializer = (KSerializer)serializers.get(Reflection.getOrCreateKotlinClass(value.getClass()));
            } else {
                serializer = null;
            }

            // A registered serializer is used only if it is also an SerializationStrategy.
            if (!(serializer instanceof SerializationStrategy)) {
                serializer = null;
            }

            if (serializer != null) {
                return (SerializationStrategy)serializer;
            } else {
                Object provider = this.polymorphicProviders.get(baseClass);
                Function1 mapper;
                // A stored provider that is not a one-argument function is treated as absent,
                // giving null.
                if (TypeIntrinsics.isFunctionOfArity(provider, 1)) {
                    mapper = (Function1)provider;
                } else {
                    mapper = null;
                }

                // The provider receives the value itself and may still return null.
                return mapper != null ? (SerializationStrategy)mapper.invoke(value) : null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> KSerializer<T> findSerializer(KClass<T> baseClass, List<? extends KSerializer<?>> typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        SerializerFactory factory = this.serializerFactories.get(baseClass);
        // A missing factory, a NullFactory or a non-KSerializer result all give null. A
        // ThrowingFactory throws instead.
        KSerializer serializer = factory != null ? factory.createSerializer(typeArgumentsSerializers) : null;

        return serializer instanceof KSerializer ? serializer : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> DeserializationStrategy<? extends T> findPolymorphicDeserializer(KClass<? super T> baseClass, String className) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Map serializers = (Map)this.namedDeserializers.get(baseClass);
        Object serializer;
        if (serializers != null) {
            // The key here is the serialized class name string, not a KClass.
            serializer = (KSerializer)serializers.get(className);
        } else {
            serializer = null;
        }

        if (!(serializer instanceof KSerializer)) {
            serializer = null;
        }

        if (serializer != null) {
            return (DeserializationStrategy)serializer;
        } else {
            Object provider = this.namedDeserializerProviders.get(baseClass);
            Function1 mapper;
            if (TypeIntrinsics.isFunctionOfArity(provider, 1)) {
                mapper = (Function1)provider;
            } else {
                mapper = null;
            }

            // The fallback provider gets the raw class name, so it decides how unknown names are
            // handled.
            return mapper != null ? (DeserializationStrategy)mapper.invoke(className) : null;
        }
    }

    @SuppressWarnings("unchecked")
    public PolymorphicModule(Map<KClass<?>, ? extends SerializerFactory> serializerFactories, Map<KClass<?>, ? extends Map<KClass<?>, ? extends KSerializer<?>>> polymorphicSerializers, Map<KClass<?>, ? extends Function1<?, ? extends SerializationStrategy<?>>> polymorphicProviders, Map<KClass<?>, ? extends Map<String, ? extends KSerializer<?>>> namedDeserializers, Map<KClass<?>, ? extends Function1<? super String, ? extends DeserializationStrategy<?>>> namedDeserializerProviders) {
        // The given maps are kept as they are. The casts only widen their generic types.
        this.serializerFactories = (Map)serializerFactories;
        this.polymorphicSerializers = (Map)polymorphicSerializers;
        this.polymorphicProviders = (Map)polymorphicProviders;
        this.namedDeserializers = (Map)namedDeserializers;
        this.namedDeserializerProviders = (Map)namedDeserializerProviders;
    }
}
