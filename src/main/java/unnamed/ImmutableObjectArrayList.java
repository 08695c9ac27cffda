/*
 * Immutable list over the first length slots of an array. The constructor keeps the array
 * reference rather than copying it. internalArray, internalArrayStart and internalArrayEnd expose
 * that range as 0 to length.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableListBase {
    /**
     * Shared empty instance backed by a zero-length array.
     */
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArrayList(Object[] array, int length) {
        this.elements = array;
        this.length = length;
    }

    @Override
    public final int copyElements(int targetOffset, Object[] target) {
        // Copies exactly length elements, so the target needs that much room from targetOffset.
        // The returned value is the next free target index.
        System.arraycopy(this.elements, 0, target, targetOffset, this.length);
        return targetOffset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // Rejects indexes outside 0 to length-1, so slots past length in a larger backing array
        // are never read.
        AvatarLibraryScreen.checkElementIndex(index, this.length);
        // A null slot throws NullPointerException here instead of being returned.
        Objects.requireNonNull(this.elements[index]);
        return this.elements[index];
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
