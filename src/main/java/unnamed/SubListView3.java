/*
 * Read-only window of size elements starting at offset inside another ImmutableList. It shares the
 * source's backing array and reports its bounds in that array as the source's start plus offset,
 * up to that start plus size. Reads and sublists are shifted by offset and sent to the source, so
 * a sublist of this view is taken from the source directly rather than wrapping this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView3 extends ImmutableList {
    public SubListView3(ImmutableList immutableList, int i, int i2) {
        this.source = immutableList;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final Object[] e() {
        return this.source.e();
    }

    @Override
    public final int g() {
        return this.source.g() + this.offset;
    }

    @Override
    public final int f() {
        return this.size + this.source.g() + this.offset;
    }

    @Override
    public final Object get(int i) {
        AvatarLibraryScreen.checkElementIndex(i, this.size);
        // Example: with offset 2 and size 3, get(1) reads source.get(3), while get(3) fails the
        // size check before reaching the source.
        return this.source.get(i + this.offset);
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        AvatarLibraryScreen.checkPositionIndexes(i, i2, this.size);
        int i3 = this.offset;
        // With offset 2, subList(1, 3) becomes source.subList(3, 5) after both bounds are checked
        // against size.
        return this.source.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public final transient int offset;
    public final ImmutableList source;
    public final transient int size;
}
