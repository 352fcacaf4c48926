/*
 * Holds the five ordered component lists an image loader uses: interceptors, mappers, fetchers,
 * decoders and keyers. A registry is extended without being changed. A Builder copies the lists
 * into mutable lists, the add methods append type-tagged pairs, and build() passes each list
 * through CommonUtils.toUnmodifiableList into a new registry.
 */
package app.image.config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.image.decode.Decoder;
import app.image.key.Keyer;
import app.util.CommonUtils;

import coil.fetch.Fetcher;
import coil.intercept.Interceptor;
import coil.map.Mapper;

public final class ComponentRegistry {
    public final List<Interceptor> interceptors;
    public final List<Pair<Mapper<? extends Object, ? extends Object>, Class<? extends Object>>> mappers;
    public final List<Pair<Fetcher.Factory<? extends Object>, Class<? extends Object>>> fetchers;
    public final List<Pair<Decoder.Factory<? extends Object>, Class<? extends Object>>> decoders;
    public final List<Keyer.Factory> keyers;

    /**
     * All five fields share one empty list, so a default registry holds no components of any kind.
     */
    public ComponentRegistry() {
        List emptyList = CollectionsKt.emptyList();
        interceptors = emptyList;
        mappers = emptyList;
        fetchers = emptyList;
        decoders = emptyList;
        keyers = emptyList;
    }

    /**
     * Stores the lists as given; the marker argument is ignored, and build() passes null for it.
     */
    public ComponentRegistry(List interceptors, List mappers, List fetchers, List decoders, List keyers, DefaultConstructorMarker marker) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.keyers = keyers;
    }

    public static final class Builder {
        public final ArrayList interceptors;
        public final ArrayList mappers;
        public final ArrayList fetchers;
        public final ArrayList decoders;
        public final ArrayList keyers;

        /**
         * Each list is copied, so adding to the builder leaves the source registry's lists as they
         * were.
         */
        public Builder(ComponentRegistry registry) {
            this.interceptors = (ArrayList) CollectionsKt.toMutableList(registry.interceptors);
            this.mappers = (ArrayList) CollectionsKt.toMutableList(registry.mappers);
            this.fetchers = (ArrayList) CollectionsKt.toMutableList(registry.fetchers);
            this.decoders = (ArrayList) CollectionsKt.toMutableList(registry.decoders);
            this.keyers = (ArrayList) CollectionsKt.toMutableList(registry.keyers);
        }

        /**
         * Appends after any existing decoders, so list order is registration order. The factory is
         * paired with its Class, and returning this lets calls be chained.
         */
        public final <T> Builder addDecoder(Decoder.Factory<T> factory, Class<T> type) {
            this.decoders.add(new Pair(factory, type));
            return this;
        }

        /**
         * Same pattern as addDecoder: the mapper is paired with its input Class and appended last.
         */
        public final <T> Builder addMapper(Mapper<T, ?> mapper, Class<T> type) {
            this.mappers.add(new Pair(mapper, type));
            return this;
        }

        public final ComponentRegistry build() {
            return new ComponentRegistry(CommonUtils.toUnmodifiableList(this.interceptors), CommonUtils.toUnmodifiableList(this.mappers), CommonUtils.toUnmodifiableList(this.fetchers), CommonUtils.toUnmodifiableList(this.decoders), CommonUtils.toUnmodifiableList(this.keyers), null);
        }
    }
}
