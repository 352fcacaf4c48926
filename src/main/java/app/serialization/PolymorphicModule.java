package app.serialization;

import app.collector.ModuleCollector;
import app.codec.DecodingStrategy;
import app.codec.EncodingStrategy;
import app.function.Mapper;
import app.jvm.ClassMapping;
import app.reflect.KotlinClass;
import app.runtime.ArityChecks;
import app.runtime.ClassReferences;
import app.util.CommonUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * Registry keyed by base class. It holds factories, serializers per subclass, default encoding
 * providers, deserializers by class name and default decoding providers. Every lookup returns null
 * when nothing matches.
 */
public final class PolymorphicModule extends SerializerRegistry {
    public final Map<KotlinClass<?>, SerializerFactory> serializerFactories;
    public final Map<KotlinClass<?>, Map<KotlinClass<?>, KSerializer<?>>> polymorphicSerializers;
    public final Map<KotlinClass<?>, Mapper<?, EncodingStrategy<?>>> polymorphicProviders;
    public final Map<KotlinClass<?>, Map<String, KSerializer<?>>> namedDeserializers;
    public final Map<KotlinClass<?>, Mapper<String, DecodingStrategy<?>>> namedDeserializerProviders;

    @Override
    public final void dumpTo(kotlinx.serialization.modules.a_2 collector) {
        // Factories are replayed first. Only NullFactory and ThrowingFactory are recognised.
        // Entries with any other factory type are skipped.
        Iterator iterator = this.serializerFactories.entrySet().iterator();

        Map.Entry entry;
        KotlinClass baseClass;
        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KotlinClass)entry.getKey();
            SerializerFactory factory = (SerializerFactory)entry.getValue();
            if (factory instanceof SerializerFactory.NullFactory) {
                kotlinx.serialization.modules.a_2.a_3.a((ModuleCollector)collector, baseClass);
            } else if (factory instanceof SerializerFactory.ThrowingFactory) {
                ((ModuleCollector)collector).registerContextual(baseClass, null);
            }
        }

        // Each subclass serializer is registered on its own, paired with its base class.
        iterator = this.polymorphicSerializers.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KotlinClass)entry.getKey();
            Iterator innerIterator = ((Map)entry.getValue()).entrySet().iterator();

            while(innerIterator.hasNext()) {
                Map.Entry innerEntry = (Map.Entry)innerIterator.next();
                KotlinClass subclass = (KotlinClass)innerEntry.getKey();
                KSerializer serializer = (KSerializer)innerEntry.getValue();
                ((ModuleCollector)collector).registerPolymorphic(baseClass, subclass, serializer);
            }
        }

        iterator = this.polymorphicProviders.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KotlinClass)entry.getKey();
            Mapper provider = (Mapper)entry.getValue();
            // Each provider is checked against arity 1 before it is registered.
            ArityChecks.checkArity(provider, 1);
            ((ModuleCollector)collector).registerDefaultSerializer(baseClass, provider);
        }

        iterator = this.namedDeserializerProviders.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            baseClass = (KotlinClass)entry.getKey();
            Mapper provider = (Mapper)entry.getValue();
            // Decoding providers get the same arity check as the encoding ones.
            ArityChecks.checkArity(provider, 1);
            ((ModuleCollector)collector).registerDefaultDeserializer(baseClass, provider);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> EncodingStrategy<T> findPolymorphicSerializer(KotlinClass<? super T> baseClass, T value) {
        CommonUtils.checkNotNullParam(baseClass, "baseClass");
        CommonUtils.checkNotNullParam(value, "value");
        // A value that is not an instance of baseClass gets null, and no provider is consulted.
        if (!ClassMapping.getJavaClass(baseClass).isInstance(value)) {
            return null;
        } else {
            Map serializers = (Map)this.polymorphicSerializers.get(baseClass);
            Object serializer;
            if (serializers != null) {
                // The key is the runtime class of value, so only an exact subclass match hits. A
                // deeper subclass falls through to the provider.
                serializer = (KSerializer)serializers.get(ClassReferences.toKClass(value.getClass()));
            } else {
                serializer = null;
            }

            // A registered serializer is used only if it is also an EncodingStrategy.
            if (!(serializer instanceof EncodingStrategy)) {
                serializer = null;
            }

            if (serializer != null) {
                return (EncodingStrategy)serializer;
            } else {
                Object provider = this.polymorphicProviders.get(baseClass);
                Mapper mapper;
                // The provider is used only if it has arity 1. Its own result may still be null.
                if (ArityChecks.hasArity(provider, 1)) {
                    mapper = (Mapper)provider;
                } else {
                    mapper = null;
                }

                return mapper != null ? (EncodingStrategy)mapper.map(value) : null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> KSerializer<T> findSerializer(KotlinClass<T> baseClass, List<? extends KSerializer<?>> typeArgumentsSerializers) {
        // baseClass is not null-checked here. An unregistered class gives null. NullFactory also
        // gives null, and ThrowingFactory throws a NullPointerException.
        CommonUtils.checkNotNullParam(typeArgumentsSerializers, "typeArgumentsSerializers");
        SerializerFactory factory = this.serializerFactories.get(baseClass);
        KSerializer serializer = factory != null ? factory.createSerializer(typeArgumentsSerializers) : null;

        // The instanceof test also turns a null result into null.
        return serializer instanceof KSerializer ? serializer : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> DecodingStrategy<? extends T> findPolymorphicDeserializer(KotlinClass<? super T> baseClass, String className) {
        CommonUtils.checkNotNullParam(baseClass, "baseClass");
        // className must equal the registered key exactly and is not null-checked.
        Map serializers = (Map)this.namedDeserializers.get(baseClass);
        Object serializer;
        if (serializers != null) {
            serializer = (KSerializer)serializers.get(className);
        } else {
            serializer = null;
        }

        // A non-serializer entry is treated as absent, so the provider fallback still applies.
        if (!(serializer instanceof KSerializer)) {
            serializer = null;
        }

        if (serializer != null) {
            return (DecodingStrategy)serializer;
        } else {
            // The fallback provider receives className unchanged.
            Object provider = this.namedDeserializerProviders.get(baseClass);
            Mapper mapper;
            if (ArityChecks.hasArity(provider, 1)) {
                mapper = (Mapper)provider;
            } else {
                mapper = null;
            }

            return mapper != null ? (DecodingStrategy)mapper.map(className) : null;
        }
    }

    /**
     * The five maps are kept as given, not copied. Later changes to them by the caller show up in
     * lookups and in dumpTo.
     */
    @SuppressWarnings("unchecked")
    public PolymorphicModule(Map<KotlinClass<?>, ? extends SerializerFactory> serializerFactories, Map<KotlinClass<?>, ? extends Map<KotlinClass<?>, ? extends KSerializer<?>>> polymorphicSerializers, Map<KotlinClass<?>, ? extends Mapper<?, ? extends EncodingStrategy<?>>> polymorphicProviders, Map<KotlinClass<?>, ? extends Map<String, ? extends KSerializer<?>>> namedDeserializers, Map<KotlinClass<?>, ? extends Mapper<? super String, ? extends DecodingStrategy<?>>> namedDeserializerProviders) {
        this.serializerFactories = (Map)serializerFactories;
        this.polymorphicSerializers = (Map)polymorphicSerializers;
        this.polymorphicProviders = (Map)polymorphicProviders;
        this.namedDeserializers = (Map)namedDeserializers;
        this.namedDeserializerProviders = (Map)namedDeserializerProviders;
    }
}
