/*
 * A read-only list of exactly one element, taken from an even or odd slot of the backing array.
 */
package unnamed;

public final class StridedArrayList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient boolean oddOffset;

    public StridedArrayList(Object[] elements, int oddOffset) {
        super((byte) 0);
        this.elements = elements;
        this.oddOffset = oddOffset != 0;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object get(int i) {
        PackagingIcons.checkElementIndex(i, 1);
        // Index i maps to 2i, plus 1 if oddOffset. With size 1 only i = 0 passes, giving
        // elements[0] or elements[1]. A null element throws at getClass().
        Object obj = this.elements[(this.oddOffset ? 1 : 0) + i + i];
        obj.getClass();
        return obj;
    }
}
