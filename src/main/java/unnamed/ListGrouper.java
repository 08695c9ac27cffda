/*
 * Groups the given list with MiscUtils.groupByKey, then converts each group into a HashMap with
 * MiscUtils.toHashMap and puts each result under its group key in a map local to the constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListGrouper {
    static {
        // Runs the constructor once on an empty list when the class loads.
        new ListGrouper(Collections.EMPTY_LIST);
    }

    public ListGrouper(List items) {
        IndexedFunction keySelector = new IndexedFunction((byte) 21);
        BoundIndexedFunction grouping = new BoundIndexedFunction((byte) 4, keySelector);
        HashMap grouped = MiscUtils.groupByKey(items, grouping);
        HashMap temp = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry.getKey();
            List list = (List) entry.getValue();
            IndexedFunction inner = new IndexedFunction((byte) 22);
            temp.put(key, MiscUtils.toHashMap(list, new IndexedFunction((byte) 19, inner)));
        }
    }
}
