/*
 * Hash-trie map from androidx.compose.runtime.d keys to ValueResolver values, built on
 * PersistentHashMap. Each lookup first checks the argument's type, so a key or value of another
 * type answers false, null or the default without reaching the trie. put returns this same map
 * when the trie reports no change, and otherwise a new map over the node it returned. b and c both
 * start a CompositionLocalMapBuilder seeded with this map.
 */
package unnamed;

public final class CompositionLocalHashMap extends PersistentHashMap implements ConstantsHolder {
    /**
     * Shared starting map: the empty trie node with size 0, grown through put.
     */
    public static final CompositionLocalHashMap EMPTY2 = new CompositionLocalHashMap(TrieMapEntry.EMPTY_NODE, 0);

    public CompositionLocalHashMap(TrieMapEntry node, int size) {
        super(node, size);
    }

    @Override
    public final PersistentHashMapBuilder2 b() {
        CompositionLocalMapBuilder builder = new CompositionLocalMapBuilder(this);
        builder.persistentMap = this;
        return builder;
    }

    @Override
    public final PersistentHashMapBuilder2 c() {
        CompositionLocalMapBuilder builder = new CompositionLocalMapBuilder(this);
        builder.persistentMap = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object o) {
        if (!(o instanceof androidx.compose.runtime.d)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.d) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof ValueResolver)) {
            return false;
        }
        return super.containsValue((ValueResolver) o);
    }

    public final CompositionLocalHashMap put(androidx.compose.runtime.d holder, ValueResolver resolver) {
        int hashCode = holder.hashCode();
        Flag flag = node.put(hashCode, 0, holder, resolver);
        // A null Flag means the trie reported no change, so the caller gets this same instance
        // back.
        if (flag == null) {
            return this;
        }
        // Size grows only when flag.added is set. Adding a new key to a map of 3 gives 4; when
        // added is false, the size stays at 3.
        return new CompositionLocalHashMap((TrieMapEntry) flag.node, size() + (flag.added ? 1 : 0));
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof androidx.compose.runtime.d)) {
            return null;
        }
        return (ValueResolver) super.get((androidx.compose.runtime.d) o);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.d)) {
            return defaultValue;
        }
        // defaultValue must be a ValueResolver or null, or the cast throws ClassCastException.
        return (ValueResolver) super.getOrDefault((androidx.compose.runtime.d) key, (ValueResolver) defaultValue);
    }
}
