/*
 * Loads color state lists through a cache keyed by resources and theme that is shared via
 * ResourcesHelper, and passes drawable loading to AppCompat's ResourceManagerInternal. A color
 * lookup checks the cache under the shared lock, then resolves the resource value and inflates
 * anything that is not a plain color from XML. Successful inflations are cached, and everything
 * else goes to the framework loader.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

import rescompat.ResourcesHelper;

@SuppressLint("RestrictedApi")
public final class ResourceLoader {

    public static ColorStateList loadColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesHelper.ThemeKey key = new ResourcesHelper.ThemeKey(resources, theme);
        ColorStateList colorStateList = null;
        ColorStateList cached = null;
        // The map is read under ResourcesHelper.cacheLock because other callers share it.
        synchronized (ResourcesHelper.cacheLock) {
            SparseArray cachedEntries = (SparseArray) ResourcesHelper.colorStateListCache.get(key);
            if (cachedEntries != null && cachedEntries.size() > 0) {
                ResourcesHelper.CacheEntry entry = (ResourcesHelper.CacheEntry) cachedEntries.get(resId);
                if (entry != null) {
                    // An entry is reused only if it matches the current configuration and theme,
                    // with hash 0 standing for no theme. A stale entry is removed so it is rebuilt
                    // below.
                    if (entry.configuration.equals(resources.getConfiguration()) && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))) {
                        cached = entry.value;
                    } else {
                        cachedEntries.remove(resId);
                    }
                }
            }
        }
        if (cached == null) {
            // One TypedValue is kept per thread, so each call does not need to allocate a new one.
            ThreadLocal typedValueHolder = ResourcesHelper.TYPED_VALUE;
            TypedValue typedValue = (TypedValue) typedValueHolder.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValueHolder.set(typedValue);
            }
            resources.getValue(resId, typedValue, true);
            int type = typedValue.type;
            // Plain color values are left to the framework; everything else is inflated from XML
            if (!(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
                XmlResourceParser xml = resources.getXml(resId);
                try {
                    // If inflation throws, colorStateList stays null and the framework loader
                    // handles the resource.
                    colorStateList = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (colorStateList != null) {
                synchronized (ResourcesHelper.cacheLock) {
                    WeakHashMap cache = ResourcesHelper.colorStateListCache;
                    SparseArray entries = (SparseArray) cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray();
                        cache.put(key, entries);
                    }
                    // The entry records the current configuration and theme so the check above can
                    // detect when it is stale.
                    entries.append(resId, new ResourcesHelper.CacheEntry(colorStateList, key.resources.getConfiguration(), theme));
                }
                return colorStateList;
            }
            // Reached for plain color values and failed inflations; these results are not cached
            // here.
            return ResourcesHelper.FrameworkLoader.getColorStateList(resources, resId, theme);
        }
        return cached;
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
