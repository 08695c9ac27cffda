/*
 * Immutable list showing at most one element from a backing array; the count argument only decides
 * whether the first slot is visible.
 */
package unnamed;

import java.util.Objects;

public final class OptionalSingletonList extends BaseImmutableList {

    public static final OptionalSingletonList EMPTY = new OptionalSingletonList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient boolean present;

    public OptionalSingletonList(Object[] elements, int count) {
        super((byte) 0);
        this.elements = elements;
        // Any nonzero count, e.g. 5, still gives size 1.
        this.present = count != 0;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.present ? 1 : 0;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final int getCount() {
        return this.present ? 1 : 0;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, which may be longer than the list's size.
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against a limit of 0 or 1, and a null slot makes requireNonNull
        // throw NullPointerException.
        ShapeCornerFactory.checkElementIndex(index, this.present ? 1 : 0);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.present ? 1 : 0;
    }
}
