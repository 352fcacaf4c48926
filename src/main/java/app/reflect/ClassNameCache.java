/*
 * Memoizes the JVM class name of each Kotlin class in a static concurrent map, so repeated lookups
 * skip the reflective getName call.
 */
package app.reflect;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class ClassNameCache {
    public static final ConcurrentHashMap classNameCache = new ConcurrentHashMap();

    public static final String getClassName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        String className = (String) classNameCache.get(kClass);
        // Two threads may both miss and compute the name, but both store the same string.
        if (className == null) {
            className = JvmClassMappingKt.getJavaClass(kClass).getName();
            classNameCache.put(kClass, className);
        }
        return className;
    }
}
