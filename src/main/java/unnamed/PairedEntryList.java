/*
 * Read-only list view over an array that stores entries as consecutive pairs. It exposes either
 * the first or the second member of each pair.
 */
package unnamed;

import java.util.Objects;

public final class PairedEntryList extends CompactImmutableList {
    public final transient Object[] elements;
    public final transient boolean hasOffset;
    public final transient int length;

    public PairedEntryList(Object[] entryArray, int offset, int length) {
        this.elements = entryArray;
        // Any non-zero offset counts as 1, so the view can select only the first or the second
        // slot of each pair.
        this.hasOffset = offset != 0;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, the pair count, before the array is touched.
        AvatarLibraryScreen.checkElementIndex(index, this.length);
        // Entries are stored as pairs; the offset selects the second of each pair
        int i = (index * 2) + (this.hasOffset ? 1 : 0);
        // Example: with an offset, index 2 reads elements[5]; without one, it reads elements[4].
        // The array must hold enough slots for the last pair read.
        Object obj = this.elements[i];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
