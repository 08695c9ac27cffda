/*
 * Exposes the first length slots of a backing array as a read-only list, with a shared EMPTY
 * instance over a zero-length array.
 */
package unnamed;

public final class ImmutableObjectArrayList3 extends iqg {
    public final transient Object[] elements;
    public final transient int length;
    public static final ImmutableObjectArrayList3 EMPTY;

    static {
        ImmutableObjectArrayList3 empty = new ImmutableObjectArrayList3(new Object[0], 0);
        EMPTY = empty;
    }

    public ImmutableObjectArrayList3(Object[] elements, int length) {
        super((byte)1);
        this.elements = elements;
        this.length = length;
    }

    /**
     * Copies the first length elements into target starting at slot 0 and returns that count, so
     * target needs at least length slots.
     */
    @Override
    public final int b(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final int d() {
        return this.length;
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final Object[] f() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        // Indexes at or past length are rejected even when the array is longer; a null slot then
        // fails at getClass.
        IndexChecks.checkIndex(index, this.length);
        Object arrayValue = this.elements[index];
        arrayValue.getClass();
        return arrayValue;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
