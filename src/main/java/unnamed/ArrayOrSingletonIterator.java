/*
 * List iterator over either an array or one single value, chosen by which constructor runs, with
 * the position kept in the inherited index. Stepping past either end goes through
 * InsetsApplier.throwNoSuchElement instead of returning an element.
 */
package unnamed;

public final class ArrayOrSingletonIterator extends ListIteratorBase {
    public final byte kind;
    public final Object value;

    public ArrayOrSingletonIterator(Object[] objArr, int i, int i2) {
        super((byte) 1, i, i2);
        this.kind = 0;
        this.value = objArr;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Reads and then advances, so after next the index points just past the element
                // returned.
                if (hasNext()) {
                    int i = this.index;
                    this.index = i + 1;
                    return ((Object[]) this.value)[i];
                }
                InsetsApplier.throwNoSuchElement();
                return null;
            default:
                if (hasNext()) {
                    this.index++;
                    return this.value;
                }
                InsetsApplier.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    // Steps back and then reads, so next followed by previous returns the same
                    // element.
                    int i = this.index - 1;
                    this.index = i;
                    return ((Object[]) this.value)[i];
                }
                InsetsApplier.throwNoSuchElement();
                return null;
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.value;
                }
                InsetsApplier.throwNoSuchElement();
                return null;
        }
    }

    /**
     * Singleton mode passes 1 as the base class's last argument and returns value itself from both
     * directions, with no array access.
     */
    public ArrayOrSingletonIterator(Object obj, int i) {
        super((byte) 1, i, 1);
        this.kind = 1;
        this.value = obj;
    }
}
