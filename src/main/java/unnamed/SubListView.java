/*
 * Read-only window onto a parent array-backed list that shares the parent's array and maps its
 * indexes by a fixed offset.
 */
package unnamed;

public final class SubListView extends ArrayBackedList {
    public final ArrayBackedList parent;

    public final transient int offset;

    public final transient int length;

    public SubListView(ArrayBackedList parent, int offset, int length) {
        super((byte) 0);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndOffset() {
        // Offsets are absolute: with parent start 2, offset 3 and length 4, this view spans 5 to
        // 9.
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    @Override
    public final Object[] getArray() {
        return this.parent.getArray();
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Rejects i outside 0 to length-1 before shifting it into the parent.
        Bounds.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final ArrayBackedList subList(int i, int i2) {
        // Maps back into the parent so views never nest: with offset 3, subList(1, 3) becomes
        // parent.subList(4, 6).
        Bounds.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
