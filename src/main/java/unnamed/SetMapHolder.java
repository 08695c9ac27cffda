/*
 * Stores a set as given, plus a LinkedHashMap copy of a source map. The copy casts each key to
 * String and each value to Set, and keeps the iteration order of the source's entrySet. EMPTY
 * holds an empty set and an empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class SetMapHolder {

    public static final SetMapHolder EMPTY;

    public final Set set;
    public final LinkedHashMap map;

    static {
        Set set = SetsKt.emptySet();
        EMPTY = new SetMapHolder(MapsKt.emptyMap(), set);
    }

    public SetMapHolder(Map map, Set set) {
        this.set = set;
        LinkedHashMap linkedMaps = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedMaps.put((String) entry.getKey(), (Set) entry.getValue());
        }

        this.map = linkedMaps;
    }

}
