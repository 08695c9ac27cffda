/*
 * Read-only list over the first length slots of a backing array. It exposes that array and its [0,
 * length) bounds so callers can copy in bulk. EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList2 extends ReadOnlyList {
    public static final ImmutableObjectArrayList2 EMPTY = new ImmutableObjectArrayList2(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArrayList2(Object[] elements, int length) {
        super((byte) 1);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] dst) {
        // Copies exactly length elements to the start of dst and returns that count. dst needs at
        // least length slots, or arraycopy throws.
        System.arraycopy(this.elements, 0, dst, 0, this.length);
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against length rather than the array size, so slots past length are
        // never read. A null inside the range throws NullPointerException.
        IndexChecks.checkIndex(index, this.length);

        Object it = this.elements[index];

        Objects.requireNonNull(it);

        return it;
    }

    @Override
    public final int arrayEnd() {
        return this.length;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        // Returns the internal array itself, not a copy, so callers must leave it unchanged.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
