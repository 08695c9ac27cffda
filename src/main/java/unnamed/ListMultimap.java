/*
 * A multimap whose value collections are ArrayLists presized for three values per key, over a
 * backing map created with 12.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListMultimap extends ListContext {

    public final transient byte expectedValuesPerKey;

    public ListMultimap() {
        super(BackingMap.createMap(12));
        CollectionChecks.checkNonNegative(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = 3;
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
