/*
 * A set base whose removeAll strategy depends on a kind byte fixed at construction. For kind 0,
 * removeAll picks the cheaper of two loops itself. Other kinds pass the work to
 * CollectionUtils.removeAllFrom.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class CombinedSet extends AbstractSet {
    /**
     * Selects the removeAll strategy: 0 uses the local loops, and any other value delegates.
     */
    public final byte kind;

    public CombinedSet(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean removeAll(Collection collection) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // A Multiset is reduced to its distinct elements, so each value is removed once
                // rather than once per occurrence.
                if (collection instanceof Multiset) {
                    collection = ((Multiset) collection).elementSet();
                }
                // The loop runs over whichever side is smaller. With 3 elements here and a
                // 1000-element Set argument, only the 3 are checked, each through iterator
                // removal.
                if (!(collection instanceof Set) || collection.size() <= size()) {
                    for (Object element : collection) {
                        z |= remove(element);
                    }
                    return z;
                }
                Iterator it = iterator();
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        z = true;
                    }
                }
                return z;
            default:
                return CollectionUtils.removeAllFrom(this, collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
