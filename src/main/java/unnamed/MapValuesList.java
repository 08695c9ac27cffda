/*
 * A read-only collection view that takes iteration order and array copying from an entry list, but
 * membership and size from a map.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesList extends fjf {
    public final transient ImmutableList2 entries;
    public final transient akf map;

    public MapValuesList(akf immutableMap, ImmutableList2 immutableList2) {
        super((byte) 1);
        this.map = immutableMap;
        this.entries = immutableList2;
    }

    @Override
    public final int g(Object[] objArr) {
        return this.entries.g(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as present only when the map returns a non-null value for it, so keys
        // mapped to null are reported absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final int size() {
        // Size comes from the map's f field, not from the entry list, so the two must stay in
        // step.
        return this.map.f;
    }
}
