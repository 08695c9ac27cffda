/*
 * Immutable Set view over an ImmutableMap; kind 0 acts as the entry set and any other kind acts as
 * the key set. For the entry kind, iteration and array copying go through an
 * ImmutableEntryListView that is built on first use and cached in asList. The key kind hands both
 * to the ImmutableList held in backing. Membership is answered by looking up values in the map,
 * and equality follows the Set contract through size and containsAll.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapViewSet extends AbstractImmutableSet implements Set {
    public final transient Serializable backing;
    /**
     * Built on first use by iterator or copyIntoArray and reused afterwards; being transient, a
     * deserialized copy starts without it and builds it again lazily.
     */
    public transient AbstractImmutableList asList;
    public final byte kind;
    public final transient ImmutableMap map;

    public MapViewSet(ImmutableMap immutableMap, Serializable serializable, byte b) {
        this.kind = b;
        this.map = immutableMap;
        this.backing = serializable;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry matches only when its value is non-null and equals the map's value
                    // for its key, so an entry with a null value is never contained.
                    if (value != null && value.equals(this.map.get(key))) {
                        return true;
                    }
                }
                return false;
            default:
                // A key is present when the map returns a non-null value for it.
                return this.map.get(obj) != null;
        }
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        switch (this.kind) {
            case 0:
                AbstractImmutableList abstractImmutableList = this.asList;
                if (abstractImmutableList == null) {
                    abstractImmutableList = new ImmutableEntryListView(this);
                    this.asList = abstractImmutableList;
                }
                return abstractImmutableList.copyIntoArray(i, objArr);
            default:
                return ((ImmutableList) this.backing).copyIntoArray(i, objArr);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                    return false;
                } catch (ClassCastException | NullPointerException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.hashCodeOf(this);
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                AbstractImmutableList abstractImmutableList = this.asList;
                if (abstractImmutableList == null) {
                    abstractImmutableList = new ImmutableEntryListView(this);
                    this.asList = abstractImmutableList;
                }
                return abstractImmutableList.listIterator(0);
            default:
                return ((ImmutableList) this.backing).listIterator(0);
        }
    }

    @Override
    public final int size() {
        // Both kinds report a size of 1, and equals compares this against the other set's size.
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
