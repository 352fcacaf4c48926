package app.collection;

import androidx.collection.ArrayMap;

/**
 * The small array-backed map that parcel streams keep their method and class caches in.
 */
public class CompactMap<K, V> extends ArrayMap<K, V> {
}
