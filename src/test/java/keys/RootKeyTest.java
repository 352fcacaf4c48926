/*
 * Checks that RootKey instances are equal to each other, hash alike and hold "_root_", while a
 * Koin StringQualifier with the same value is unequal.
 */
package keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.koin.core.qualifier.StringQualifier;

public class RootKeyTest {
    @Test
    public void rootKeysAreEqualOnlyToEachOther() {
        RootKey key = new RootKey();

        assertEquals(new RootKey(), key);
        assertEquals(new RootKey().hashCode(), key.hashCode());
        assertEquals("_root_", key.getValue());
        // Another qualifier with the same value is a different key.
        assertNotEquals(new StringQualifier("_root_"), key);
        // Both argument orders are checked, because equals has to hold symmetrically.
        assertNotEquals(key, new StringQualifier("_root_"));
    }
}
