/*
 * Holds the shared state of a colour state list cache: a per-thread TypedValue, one lock object,
 * and a weak map from resources-and-theme keys to entries keyed by resource id. Each entry records
 * the configuration and theme hash it was loaded under, so a later lookup can compare them with
 * the current ones. FrameworkLoader skips the cache and asks Resources directly.
 */
package rescompat;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The colour state list cache that ResourceLoader keeps per resources and theme.
 */
public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    public static final Object cacheLock = new Object();
    /**
     * Keys are held weakly, so an entry goes away once nothing else refers to its ThemeKey.
     */
    public static final WeakHashMap<ThemeKey, SparseArray<CacheEntry>> colorStateListCache = new WeakHashMap<>(0);

    public static final class ThemeKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public ThemeKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ThemeKey other = (ThemeKey) o;
            // A null theme equals only another null theme; resources has to be non-null, or equals
            // throws.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            // Agrees with equals, and Objects.hash accepts a null theme.
            return Objects.hash(resources, theme);
        }
    }

    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;
        public final int themeHash;

        public CacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
            this.value = value;
            this.configuration = configuration;
            // A null theme is recorded as hash 0.
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }

    public static final class FrameworkLoader {
        public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
            // Resources.getColorStateList(int, Theme) needs API level 23 or later.
            return resources.getColorStateList(id, theme);
        }
    }
}
