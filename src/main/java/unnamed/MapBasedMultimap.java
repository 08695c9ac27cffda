/*
 * Multimap whose keys live in a backing map and whose value collections are lists made by a
 * factory. The map and key-set views it creates are picked by the backing map's kind, so navigable
 * and sorted maps keep their ordered operations in those views.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimap extends ListContext {
    /**
     * Must be assigned before the first createCollection call; the constructor does not set it.
     */
    public transient ArrayListFactory factory;
    

    public MapBasedMultimap(Map map) {
        super(map);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // swapping the checks would give navigable maps the narrower view.
        if(map instanceof NavigableMap) {
            NavigableMap navigableMap = (NavigableMap)map;
            return new NavigableMapView(this, navigableMap);
        }
        if(map instanceof SortedMap) {
            SortedMap sortedMap = (SortedMap)map;
            return new SortedMapView(this, sortedMap);
        }
        return new MapWrapper(this, map, (byte) 0);
    }

    @Override
    public final Collection createCollection() {
        return (List)this.factory.get();
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map;
        if(map instanceof NavigableMap) {
            NavigableMap navigableMap = (NavigableMap)map;
            return new TreeKeySet(this, navigableMap);
        }
        if(map instanceof SortedMap) {
            SortedMap sortedMap = (SortedMap)map;
            return new SortedMapKeySet(this, sortedMap);
        }
        return new DescendingSetView(this, map);
    }
}
