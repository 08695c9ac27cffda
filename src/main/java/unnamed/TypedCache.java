/*
 * Caches values of type T by name in a two-level map. The outer key is the class name of a
 * MessageFactory5, or of ClassHolder.defaultClass when none is given, and the inner key is the
 * name. A MapFactory chosen at construction creates both levels and decides how put stores an
 * entry. ConcurrentFactory, the default, uses ConcurrentHashMap and keeps the first value for a
 * name, while WeakFactory uses WeakHashMap and overwrites. Every lookup goes through
 * getOrCreateMap, so even get and contains calls add an empty inner map for a new outer key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TypedCache<T extends hq5> {
    /**
     * Computed once at class load; a null factory or class maps here, sharing one inner map with
     * ClassHolder.defaultClass.
     */
    private static final String DEFAULT_KEY = ClassHolder.defaultClass.getName();
    private final MapFactory<T> factory;
    private final Map<String, Map<String, T>> maps;

    public TypedCache() {
        // The int argument is ignored by ConcurrentFactory.
        this(new ConcurrentFactory(0));
    }

    public TypedCache(MapFactory<T> factory) {
        Objects.requireNonNull(factory, "factory");
        this.factory = factory;
        this.maps = factory.newNestedMap();
    }

    private static String keyFor(Class<? extends MessageFactory5> cls) {
        return cls == null ? DEFAULT_KEY : cls.getName();
    }

    private static String keyOf(MessageFactory5 mf) {
        // Keyed by the runtime class, so all instances of one class share an inner map.
        return mf == null ? DEFAULT_KEY : mf.getClass().getName();
    }

    private Map<String, T> getOrCreateMap(String key) {
        Map<String, T> map = this.maps.get(key);
        if (map == null) {
            map = this.factory.newMap();
            this.maps.put(key, map);
        }
        return map;
    }

    public final T get2(String name) {
        // Equivalent to getFor(name, null).
        return this.getOrCreateMap(DEFAULT_KEY).get(name);
    }

    public final T getFor(String name, MessageFactory5 mf) {
        return this.getOrCreateMap(keyOf(mf)).get(name);
    }

    /**
     * @see Map#values()
     */
    public final Collection<T> values() {
        ArrayList<T> values = new ArrayList<>();
        // Returns a new list filled from the current maps, not a live view.
        addAllTo(values);
        return values;
    }

    /**
     * @see Collection#addAll(java.util.Collection)
     */
    public final Collection<T> addAllTo(final Collection<T> collection) {
        // Order follows outer, then inner, map iteration; a name stored under several outer keys
        // appears once per key.
        for (Map<String, T> map : maps.values()) {
            collection.addAll(map.values());
        }
        return collection;
    }

    public final boolean containsName(String name) {
        return this.getOrCreateMap(DEFAULT_KEY).containsKey(name);
    }

    public final boolean containsFor(String name, MessageFactory5 mf) {
        return this.getOrCreateMap(keyOf(mf)).containsKey(name);
    }

    public final boolean containsClass(String name, Class<? extends MessageFactory5> cls) {
        return this.getOrCreateMap(keyFor(cls)).containsKey(name);
    }

    public final void put(String name, MessageFactory5 mf, T logger) {
        this.factory.putEntry(this.getOrCreateMap(keyOf(mf)), name, logger);
    }

    public static class ConcurrentFactory<T extends hq5> implements MapFactory<T> {
        public ConcurrentFactory() {
        }

        @Override
        public Map<String, T> newMap() {
            return new ConcurrentHashMap<>();
        }

        /**
         * putIfAbsent keeps the first value stored for a name; later puts under the same outer key
         * are ignored.
         */
        @Override
        public void putEntry(Map<String, T> map, String name, T logger) {
            ((ConcurrentMap<String, T>) map).putIfAbsent(name, logger);
        }

        @Override
        public Map<String, Map<String, T>> newNestedMap() {
            return new ConcurrentHashMap<>();
        }

        /**
         * Behaves the same as the no-argument constructor; the int is unused.
         */
        public ConcurrentFactory(int i) {
        }
    }

    /** Creates the maps that hold the cached values. */
    public interface MapFactory<T extends hq5> {
        Map<String, T> newMap();

        void putEntry(Map<String, T> map, String name, T logger);

        Map<String, Map<String, T>> newNestedMap();
    }

    /**
     * WeakHashMap holds keys weakly, so an entry can vanish once nothing else references its key
     * string.
     */
    public static class WeakFactory<T extends hq5> implements MapFactory<T> {
        @Override
        public Map<String, T> newMap() {
            return new WeakHashMap<>();
        }

        @Override
        public void putEntry(Map<String, T> map, String name, T logger) {
            // Overwrites any existing value, unlike ConcurrentFactory.
            map.put(name, logger);
        }

        @Override
        public Map<String, Map<String, T>> newNestedMap() {
            return new WeakHashMap<>();
        }
    }

}
