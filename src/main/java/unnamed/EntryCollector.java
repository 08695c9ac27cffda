/*
 * Collects Observer2 entries into one list. That list can be passed whole, with a database
 * wrapper, to a loader, or walked as a grouping source in which each element is its own key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.Grouping;

public final class EntryCollector implements AsyncLoader, Grouping {
    public final ArrayList entries;

    public EntryCollector(ArrayList entries) {
        this.entries = entries;
    }

    public EntryCollector() {
        this.entries = new ArrayList();
    }

    /**
     * A plain Observer2 is added as it is. A ConcatenatedFormatStructure is flattened by adding
     * each part, and every part must be an Observer2 or the cast fails. Any other provider is
     * silently ignored.
     */
    public void addEntry(DualProvider dualProvider0) {
        if(dualProvider0 instanceof Observer2) {
            this.entries.add(dualProvider0);
        }
        else if(dualProvider0 instanceof ConcatenatedFormatStructure) {
            Iterator iterator0 = ((ConcatenatedFormatStructure)dualProvider0).parts.iterator();
            while(iterator0.hasNext()) {
                this.entries.add(((Observer2)iterator0.next()));
            }
        }
    }

    @Override
    public Object load(h61 databaseWrapper0) {
        // Passes the whole entry list and the wrapper to the object looked up for CacheEntry3 and
        // returns its result unchanged.
        return com.cybenia.config.a.d(CacheEntry3.class).s(this.entries, databaseWrapper0);
    }

    @Override
    public Object keyOf(Object object0) {
        // The element is its own key.
        return object0;
    }

    @Override
    public Iterator sourceIterator() {
        return this.entries.iterator();
    }
}
