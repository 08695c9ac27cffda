/*
 * Presents a live Set view of the elements of a backing collection that satisfy a predicate. Reads
 * such as size, isEmpty, contains and iteration scan the backing collection and test elements, so
 * their cost follows the whole backing collection, not the view. Writes go straight to the backing
 * collection. Additions must pass the predicate, and removals, retain and clear only affect
 * matching elements, leaving non-matching ones in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection<Object> implements Set<Object> {
    public final Collection<Object> unfiltered;
    public final FilterPredicate predicate;

    @Override
    public final Object[] toArray(Object[] a) {
        // Copies through the filtering iterator, so only matching elements reach the array.
        return Collections.toArrayList(iterator()).toArray(a);
    }

    public FilteredSet(
        Collection<Object> unfiltered,
        FilterPredicate predicate)
    {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object element) {
        // An element the predicate rejects is refused through throwIllegalArgument. The false
        // return is reached only if that helper returns.
        if (predicate.apply(element)) {
            return this.unfiltered.add(element);
        } else {
            ArgumentChecks.throwIllegalArgument();
            return false;
        }
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        // Every element is checked before any is added, so one rejected element leaves the backing
        // collection unchanged.
        for (Object o : collection) {
            if (!predicate.apply(o)) {
                ArgumentChecks.throwIllegalArgument();
                return false;
            }
        }
        return this.unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        Collection<Object> collection = this.unfiltered;
        FilterPredicate predicate1 = this.predicate;
        // Random-access lists are compacted in one pass: non-matching elements move forward, then
        // the tail is cut with a single subList clear. Example [a1, b, a2, c] where a matches: b
        // is set at index 0, c at index 1, indices 2 to 3 are cleared, leaving [b, c].
        if (collection instanceof RandomAccess && collection instanceof List) {
            List list = (List) collection;
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object o = list.get(i2);
                if (!predicate1.apply(o)) {
                    if (i2 > i) {
                        try {
                            list.set(i, o);
                        } catch (UnsupportedOperationException | IllegalArgumentException unused) {
                            // If the list refuses set, the work is handed to removeMatching with
                            // the current write and read positions.
                            FilteredListSetter.removeMatching(list, predicate1, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Other collections drop matching elements through their own iterator.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (predicate1.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        Collection<Object> unfiltered1 = this.unfiltered;
        // Throws NullPointerException at once if the backing collection is null.
        unfiltered1.getClass();
        boolean z = false;
        try {
            // A backing collection that rejects the argument's type or null is treated as not
            // containing it.
            z = unfiltered1.contains(o);
        } catch (ClassCastException | NullPointerException unused) {
        }
        if (z) {
            // A present element still belongs to the view only if it passes the predicate.
            return this.predicate.apply(o);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        return CollectionUtils.setEquals(this, o);
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        // Scans for the first matching element. i becomes -1 only when the scan ends without a
        // match, so the result is true exactly when no element passes.
        Iterator<Object> it = this.unfiltered.iterator();
        boolean z = false;
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!this.predicate.apply(next)) {
                    i++;
                } else {
                    break;
                }
            } else {
                i = -1;
                break;
            }
        }
        if (i != -1) {
            z = true;
        }
        return !z;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterator<Object> it = this.unfiltered.iterator();
        it.getClass();
        return new FilteredIterator(it, this.predicate);
    }

    @Override
    public final boolean remove(Object element) {
        // contains checks both presence and the predicate first, so non-matching elements are
        // never removed through the view.
        return contains(element) && this.unfiltered.remove(element);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        Iterator<Object> it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Listed elements that fail the predicate are kept, since they are outside this view.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        Iterator<Object> it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only matching elements missing from the argument are removed. Non-matching ones are
            // never touched.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        // Counted by a full pass on each call, since the view stores no size.
        int i = 0;
        for (Object obj : this.unfiltered) {
            if (this.predicate.apply(obj)) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        return Collections.toArrayList(iterator()).toArray();
    }
}
