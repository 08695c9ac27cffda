/*
 * Yields a ListSource2's ints by position, starting at index 0 and stopping once index reaches the
 * source's current size.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class SourceIndexIterator extends IntIterator {
    public final ListSource2 source;
    public int index;

    public SourceIndexIterator(ListSource2 source) {
        this.source = source;
    }

    @Override
    public final int nextInt() {
        ListSource2 listSource2 = this.source;
        int i = this.index;
        this.index = i + 1;
        // The post-increment returns the element at the old index. nextInt does not check hasNext,
        // so a call past the end passes an out-of-range index to get.
        return listSource2.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }
}
