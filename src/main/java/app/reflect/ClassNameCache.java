package app.reflect;

import java.util.concurrent.ConcurrentHashMap;

import app.util.CommonUtils;

import mapping.ClassMapping;

import reflection.ClassReference;

public final class ClassNameCache {
    public static final ConcurrentHashMap classNameCache = new ConcurrentHashMap();

    public static final String getClassName(ClassReference<?> kClass) {
        CommonUtils.checkNotNullParam(kClass, "<this>");
        // Check-then-put is not atomic, so concurrent callers may both compute the name; the map
        // keeps the last one put.
        String str = (String) classNameCache.get(kClass);
        if (str == null) {
            str = ClassMapping.toJavaClass(kClass).getName();
            classNameCache.put(kClass, str);
        }
        return str;
    }
}
