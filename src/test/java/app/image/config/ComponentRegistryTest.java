/*
 * Checks the ComponentRegistry builder. Mappers and decoders are appended in call order, each
 * paired with its data type, and build produces a registry whose lists cannot be modified. A
 * builder seeded from an existing registry copies that registry's entries first and appends after
 * them. The source registry, including the empty one used as a seed, is left unchanged.
 */
package app.image.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import app.image.decode.Decoder;

import coil.map.Mapper;

import kotlin.Pair;

import org.junit.Test;

public class ComponentRegistryTest {
    @Test
    public void builderAppendsInOrderAndBuildsUnmodifiableCopies() {
        Mapper<String, String> first = (data, options) -> data;
        Mapper<Integer, String> second = (data, options) -> data.toString();
        Mapper<Long, String> third = (data, options) -> data.toString();
        // An anonymous Factory with an empty body is enough, since the test only checks that the
        // registry stores it.
        Decoder.Factory<String> decoder = new Decoder.Factory<String>() { };
        ComponentRegistry empty = new ComponentRegistry();

        ComponentRegistry registry = new ComponentRegistry.Builder(empty)
                .addMapper(first, String.class)
                .addDecoder(decoder, String.class)
                .addMapper(second, Integer.class)
                .build();
        ComponentRegistry extended = new ComponentRegistry.Builder(registry)
                .addMapper(third, Long.class)
                .build();

        assertEquals(Arrays.asList(new Pair<>(first, String.class), new Pair<>(second, Integer.class)), registry.mappers);
        assertEquals(Arrays.asList(new Pair<>(decoder, String.class)), registry.decoders);
        assertEquals(3, extended.mappers.size());
        assertEquals(new Pair<>(third, Long.class), extended.mappers.get(2));
        assertTrue(empty.mappers.isEmpty());
        assertThrows(UnsupportedOperationException.class, () -> registry.mappers.add(null));
        assertThrows(UnsupportedOperationException.class, () -> registry.decoders.add(null));
    }
}
