/*
 * List iterator over either an array or a single value, switched by the kind byte that the
 * constructor sets. Both forms step the index inherited from ListIteratorBase and rely on its
 * hasNext and hasPrevious. The array form returns the element at that index, while the single form
 * returns the same object on every step.
 */
package unnamed;

public final class SingleOrArrayIterator extends ListIteratorBase {
    public final byte kind;
    public final Object source;

    @Override
    public final Object next() {
        Object objValueOf;
        switch (this.kind) {
            // next reads and then increments: starting at index 1 over three items, it returns
            // item 1 and leaves index at 2.
            case 0:
                if (hasNext()) {
                    Object obj = this.source;
                    int i = this.index;
                    this.index = i + 1;
                    objValueOf = ((Object[]) obj)[i];
                } else {
                    // When there is no next element, InsetsApplier.throwNoSuchElement is called;
                    // null is returned only if that call returns.
                    InsetsApplier.throwNoSuchElement();
                    objValueOf = null;
                }
                return objValueOf;
            default:
                if (hasNext()) {
                    this.index++;
                    objValueOf = this.source;
                } else {
                    InsetsApplier.throwNoSuchElement();
                    objValueOf = null;
                }
                return objValueOf;
        }
    }

    @Override
    public final Object previous() {
        Object objValueOf;
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    Object obj = this.source;
                    // previous decrements first, so it returns the same element that the preceding
                    // next returned.
                    int i = this.index - 1;
                    this.index = i;
                    objValueOf = ((Object[]) obj)[i];
                } else {
                    InsetsApplier.throwNoSuchElement();
                    objValueOf = null;
                }
                return objValueOf;
            default:
                if (hasPrevious()) {
                    this.index--;
                    objValueOf = this.source;
                } else {
                    InsetsApplier.throwNoSuchElement();
                    objValueOf = null;
                }
                return objValueOf;
        }
    }

    public SingleOrArrayIterator(Object obj, int i) {
        super((byte) 0, i, 1);
        this.kind = (byte) 1;
        this.source = obj;
    }

    public SingleOrArrayIterator(Object[] objArr, int i, int i2) {
        super((byte) 0, i, i2);
        this.kind = (byte) 0;
        // getClass forces a NullPointerException at construction when the array is null.
        objArr.getClass();
        this.source = objArr;
    }
}
