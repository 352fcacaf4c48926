/*
 * Builds a PolymorphicModule from small hand-made maps and checks each kind of lookup and the
 * replay through dumpTo. Integer and Long map to contextual factories. Object has String as a
 * subclass, registered both by class and under the serial name "text". Object also has a default
 * encoding provider and a default decoding provider that knows only "number". Lookups for classes
 * absent from every map return null.
 */
package app.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

import org.junit.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PolymorphicModuleTest {
    // Shorthand for the KClass of a Java class, which is the key type of every map in the module.
    private static KClass k(Class<?> c) {
        return JvmClassMappingKt.getKotlinClass(c);
    }

    // Returns IntSerializer for any value, so every non-String instance of Object falls through to
    // it.
    private final Function1<Object, SerializationStrategy<?>> encodingProvider = value -> IntSerializer.INSTANCE;
    // Knows only the serial name "number"; any other name yields null, and lookups pass that null
    // on.
    private final Function1<String, DeserializationStrategy<?>> decodingProvider = name -> "number".equals(name) ? IntSerializer.INSTANCE : null;

    private PolymorphicModule module() {
        // A LinkedHashMap keeps Integer before Long, which is the order dumpTo replays them in.
        Map factories = new LinkedHashMap();
        factories.put(k(Integer.class), new SerializerFactory.NullFactory());
        factories.put(k(Long.class), new SerializerFactory.ThrowingFactory());
        Map serializers = new HashMap();
        // Object's subclass table holds one pair, String to its serializer; the outer map is keyed
        // by base class.
        serializers.put(k(Object.class), Collections.singletonMap(k(String.class), StringSerializer.INSTANCE));
        Map named = new HashMap();
        named.put(k(Object.class), Collections.singletonMap("text", StringSerializer.INSTANCE));
        return new PolymorphicModule(factories, serializers, Collections.singletonMap(k(Object.class), encodingProvider), named, Collections.singletonMap(k(Object.class), decodingProvider));
    }

    @Test
    public void lookups() {
        PolymorphicModule module = module();
        List<KSerializer<?>> none = Collections.emptyList();
        assertNull(module.findSerializer(k(Integer.class), none));
        // The throwing factory's exception escapes findSerializer instead of being turned into
        // null.
        assertThrows(NullPointerException.class, () -> module.findSerializer(k(Long.class), none));
        assertNull(module.findSerializer(k(Short.class), none));

        // Exact subclass hit, then the provider for any other instance, and null for a non-instance.
        assertSame(StringSerializer.INSTANCE, module.findPolymorphicSerializer(k(Object.class), "x"));
        assertSame(IntSerializer.INSTANCE, module.findPolymorphicSerializer(k(Object.class), 5L));
        // Number has no entries in any map, so even a real Number instance gets null.
        assertNull(module.findPolymorphicSerializer(k(Number.class), 5L));

        assertSame(StringSerializer.INSTANCE, module.findPolymorphicDeserializer(k(Object.class), "text"));
        assertSame(IntSerializer.INSTANCE, module.findPolymorphicDeserializer(k(Object.class), "number"));
        // The default decoding provider returns null for "other", and that null is the result.
        assertNull(module.findPolymorphicDeserializer(k(Object.class), "other"));
        assertNull(module.findPolymorphicDeserializer(k(Number.class), "text"));

        // The shared empty module answers every lookup with null.
        assertNull(EmptySerializersModule.EMPTY.findSerializer(k(String.class), none));
        assertNull(EmptySerializersModule.EMPTY.findPolymorphicSerializer(k(Object.class), "x"));
    }

    @Test
    public void dumpToReplaysEveryRegistration() {
        List<String> calls = new ArrayList<>();
        module().dumpTo(new SerializersModuleCollector() {
            public void contextual(KClass kClass, KSerializer serializer) {
                calls.add("contextual " + kClass.getSimpleName() + " " + serializer);
            }

            public void contextual(KClass kClass, Function1 provider) {
                calls.add("contextualProvider " + kClass.getSimpleName() + " " + provider);
            }

            public void polymorphic(KClass base, KClass sub, KSerializer serializer) {
                calls.add("polymorphic " + base.getSimpleName() + " " + sub.getSimpleName() + " " + (serializer == StringSerializer.INSTANCE));
            }

            public void polymorphicDefaultSerializer(KClass base, Function1 provider) {
                calls.add("defaultSerializer " + base.getSimpleName() + " " + (provider == encodingProvider));
            }

            public void polymorphicDefaultDeserializer(KClass base, Function1 provider) {
                calls.add("defaultDeserializer " + base.getSimpleName() + " " + (provider == decodingProvider));
            }

            public void polymorphicDefault(KClass base, Function1 provider) {
                calls.add("polymorphicDefault");
            }
        });
        // Each registration arrives once, in map order. polymorphicDefault is not called, because
        // both defaults are replayed through their own callbacks.
        assertEquals(List.of("contextual Int null", "contextualProvider Long null", "polymorphic Any String true", "defaultSerializer Any true", "defaultDeserializer Any true"), calls);
    }
}
