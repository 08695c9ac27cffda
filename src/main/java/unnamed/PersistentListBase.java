/*
 * Base for lists whose change operations (append, insertAt, removeAt, removeIf, setAt) return a
 * list rather than void. Read access builds on the subclass's indexOf and listIterator(int):
 * contains tests indexOf against -1, iteration starts at index 0, and subList returns a view over
 * this list. appendAll goes through a builder from builder(), which takes the additions and then
 * produces the resulting list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class PersistentListBase extends AbstractList implements ReadOnlyItemList {
    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * An empty argument is contained trivially. Otherwise the loop stops at the first element that
     * contains reports missing.
     */
    @Override // java.util.Collection, java.util.List
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentListBase append(Object obj);

    /**
     * The result is whatever the builder produces after addAll, and that result is returned
     * instead of this instance.
     */
    public PersistentListBase appendAll(Collection collection) {
        PersistentListEditor iArrBuilder = builder();
        iArrBuilder.addAll(collection);
        return iArrBuilder.build();
    }

    public abstract PersistentListEditor builder();

    @Override // kotlin.collections.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * The view keeps this list and the bounds exactly as given. Any bounds checking is left to
     * SubListView.
     */
    @Override // java.util.List
    public final List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    public abstract PersistentListBase insertAt(int i, Object obj);

    public abstract PersistentListBase removeAt(int i);

    public abstract PersistentListBase removeIf(CollectionFilter collectionFilter);

    public abstract PersistentListBase setAt(int i, Object obj);
}
