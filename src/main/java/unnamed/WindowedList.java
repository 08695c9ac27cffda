/*
 * Read-only window over indices offset to offset + size (exclusive) of another ReadOnlyList, with
 * no copying. Every get reads through to the source, so changes in the source show through the
 * window.
 */
package unnamed;

import java.util.List;

import kotlin.collections.AbstractList;

public final class WindowedList extends AbstractList implements ReadOnlyList {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public WindowedList(ReadOnlyList readOnlyList, int i, int i2) {
        this.source = readOnlyList;
        this.offset = i;
        // The bounds are checked against the source size before size is computed from them.
        IndexChecks.checkRange(i, i2, readOnlyList.size());
        this.size = i2 - i;
    }

    @Override
    public final Object get(int i) {
        // Indices are checked against the window's size, not the source's, before the offset is
        // added.
        IndexChecks.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        IndexChecks.checkRange(i, i2, this.size);
        // Nested windows point straight at the original source: with offset 2, subList(1, 3)
        // covers source indices 3 and 4, so views never chain.
        return new WindowedList(this.source, i + this.offset, this.offset + i2);
    }
}
