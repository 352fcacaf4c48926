/*
 * Checks that getClassName returns the JVM binary name, with $ before a nested class. That same
 * name must then be stored in classNameCache under the KClass.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.Test;

public class ClassNameCacheTest {
    @Test
    public void namesAreComputedOnceAndCached() {
        KClass<?> kClass = JvmClassMappingKt.getKotlinClass(java.util.Map.Entry.class);
        assertEquals("java.util.Map$Entry", ClassNameCache.getClassName(kClass));
        assertEquals("java.util.Map$Entry", ClassNameCache.classNameCache.get(kClass));
    }
}
