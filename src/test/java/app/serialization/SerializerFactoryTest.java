/*
 * Checks the two stock serializer factories. NullFactory returns null for an empty argument list
 * but throws on a null list. Every NullFactory equals every other with the same hash code and
 * differs from a ThrowingFactory. ThrowingFactory throws NullPointerException even for an empty
 * list.
 */
package app.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Collections;

import org.junit.Test;

public class SerializerFactoryTest {
    @Test
    public void factories() {
        SerializerFactory.NullFactory nullFactory = new SerializerFactory.NullFactory();
        assertNull(nullFactory.createSerializer(Collections.emptyList()));
        assertThrows(NullPointerException.class, () -> nullFactory.createSerializer(null));
        assertEquals(nullFactory, new SerializerFactory.NullFactory());
        assertEquals(nullFactory.hashCode(), new SerializerFactory.NullFactory().hashCode());
        assertNotEquals(nullFactory, new SerializerFactory.ThrowingFactory());
        assertThrows(NullPointerException.class, () -> new SerializerFactory.ThrowingFactory().createSerializer(Collections.emptyList()));
    }
}
