/*
 * Walks an IndexedList in either direction with a cursor that sits between elements. next reads at
 * the cursor and then advances, while previous steps back and then reads. nextIndex is therefore
 * the cursor itself, and previousIndex is one less.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator over an indexed list; adding and setting elements is unsupported.
 */
public final class IndexedListIterator2 extends ByteIteratorBase implements ListIterator {
	public final int size;
	public int index;
	public final IndexedList list;

	public IndexedListIterator2(IndexedList list, int i) {
		super((byte) 4);
		int size = list.size();
		IndexChecks.checkPositionIndex(i, size);
		// The size is captured once, so hasNext compares against this snapshot, not the list's
		// current size.
		this.size = size;
		this.index = i;
		this.list = list;
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.size;
	}

	@Override
	public final boolean hasPrevious() {
		return this.index > 0;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			return getElement(this.index++);
		}
		IteratorErrors.noSuchElement();
		return null;
	}

	@Override
	public final int nextIndex() {
		return this.index;
	}

	@Override
	public final int previousIndex() {
		return this.index - 1;
	}

	@Override
	public final Object previous() {
		if (hasPrevious()) {
			// Example: with size 3 and the cursor at 3, previous returns element 2 and leaves the
			// cursor at 2.
			return getElement(--this.index);
		}
		IteratorErrors.noSuchElement();
		return null;
	}

	public final Object getElement(int i) {
		return this.list.get(i);
	}

	@Override
	public final void add(Object obj) {
		throw new UnsupportedOperationException();
	}


	@Override
	public final void set(Object obj) {
		throw new UnsupportedOperationException();
	}

}
