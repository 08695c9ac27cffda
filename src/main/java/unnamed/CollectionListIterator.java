/*
 * Gives a ListBase a full ListIterator by forwarding navigation and updates to the list iterator
 * stored in MapEntryIterator5. Each call first runs validateIterator through delegateIterator.
 * Adding also keeps the owner's element count in step: it bumps the owning ListContext's
 * totalSize, and if the collection was empty before the insert, it calls addToMap.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * 集合列表迭代器实现
 */
public final class CollectionListIterator extends MapEntryIterator5 implements ListIterator {
    public final ListBase collection;

    public CollectionListIterator(ListBase parent) {
        super(parent);
        this.collection = parent;
    }

    public CollectionListIterator(ListBase parent, int index) {
        // Starts the delegate iterator at the given index of the parent's delegate list, which
        // must be a List for the cast to succeed.
        super(parent, ((List) parent.delegate).listIterator(index));
        this.collection = parent;
    }

    @Override
    public final void add(Object value) {
        ListBase collection = this.collection;
        // Emptiness is read before the insert, because afterwards the collection is never empty
        // and the addToMap case would be missed.
        boolean wasEmpty = collection.isEmpty();
        delegateIterator().add(value);
        ListContext primaryList = (ListContext) collection.owner;
        // totalSize is raised by one for every add, whether or not addToMap runs.
        primaryList.totalSize++;
        if (wasEmpty) {
            collection.addToMap();
        }
    }

    public final ListIterator delegateIterator() {
        validateIterator();
        return (ListIterator) this.iterator;
    }

    @Override
    public final boolean hasPrevious() {
        return delegateIterator().hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return delegateIterator().nextIndex();
    }

    @Override
    public final Object previous() {
        return delegateIterator().previous();
    }

    @Override
    public final int previousIndex() {
        return delegateIterator().previousIndex();
    }

    @Override
    public final void set(Object value) {
        delegateIterator().set(value);
    }
}
