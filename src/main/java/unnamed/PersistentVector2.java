/*
 * Immutable list held in one exactly sized array, so getSize is the array length. The methods here
 * never build that array past 32 elements. Each change returns a new vector over a fresh array and
 * leaves this one untouched. Growing past 32 hands off to g4a, with the full array plus a new
 * 32-slot tail that holds the extra element. Large bulk adds hand off to the i4a builder. The
 * constructor keeps the given array as is, so callers must not modify it afterwards.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;

public final class PersistentVector2 extends PersistentListBase {
    public static final PersistentVector2 EMPTY = new PersistentVector2(new Object[0]);
    public final Object[] elements;

    public PersistentVector2(final Object[] objects) {
        super();
        this.elements = objects;
        int length = objects.length;
    }

    /**
     * Inserts value at n and shifts the element at n and later ones right. An n equal to size is
     * accepted and routed to append, so the result always grows by one.
     */
    @Override
    public final PersistentListBase setAt(final int n, final Object value) {
        LayoutUtils2.checkPositionIndex(n, this.size());
        if (n == this.size()) {
            return this.append(value);
        }
        final Object[] elements = this.elements;
        // copyInto moves elements n..size-1 one slot to the right. For example, n 1 on [a, b, c]
        // puts b and c at slots 2 and 3, and value fills slot 1.
        if (this.size() < 32) {
            final Object[] result = new Object[this.size() + 1];
            ArraysKt.t(elements, result, n, 6);
            ArraysKt.copyInto(elements, result, n + 1, n, this.size());
            result[n] = value;
            return new PersistentVector2(result);
        }
        // With 32 elements, the shift inside a same-length copy pushes out old element 31. That
        // element becomes tail[0] of a g4a of size 33.
        final Object[] copy = Arrays.copyOf(elements, elements.length);
        ArraysKt.copyInto(elements, copy, n + 1, n, this.size() - 1);
        copy[n] = value;
        final Object o = elements[31];
        final Object[] tail = new Object[32];
        tail[0] = o;
        return new g4a(copy, tail, this.size() + 1, 0);
    }

    @Override
    public final PersistentListBase append(final Object value) {
        final int size = this.size();
        final Object[] elements = this.elements;
        // Below 32 elements, the value goes into a copy one slot longer. At 32, the full array
        // becomes the first block of a g4a.
        if (size < 32) {
            final Object[] copy = Arrays.copyOf(elements, this.size() + 1);
            copy[this.size()] = value;
            return new PersistentVector2(copy);
        }
        final Object[] tail = new Object[32];
        tail[0] = value;
        return new g4a(elements, tail, this.size() + 1, 0);
    }

    @Override
    public final PersistentListBase appendAll(final Collection collection) {
        final int size = this.size();
        // If the combined size fits in 32, the items are copied after the current ones in the
        // collection's iteration order.
        if (collection.size() + size <= 32) {
            final Object[] copy = Arrays.copyOf(this.elements, collection.size() + this.size());
            int size2 = this.size();
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                copy[size2] = iterator.next();
                size2++;
            }
            return new PersistentVector2(copy);
        }
        final i4a builder = this.builder();
        builder.addAll(collection);
        return builder.b();
    }

    @Override
    public final i4a builder() {
        final Object[] elements = this.elements;
        return new i4a(this, null, elements, 0);
    }

    @Override
    public final Object get(final int n) {
        LayoutUtils2.checkElementIndex(n, this.size());
        final Object[] elements = this.elements;
        return elements[n];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    /**
     * Nothing is copied until the filter first matches; kept elements after that are packed to the
     * left. For example, removing b from [a, b, c, d] copies at index 1, writes c to slot 1 and d
     * to slot 2, and keeps 3 elements. With no match, this same instance is returned.
     */
    @Override
    public final PersistentListBase removeIf(final CollectionFilter collectionFilter) {
        int effectiveSize = this.size();
        int max = size();
        Object[] seedArray = this.elements;
        int skipIndex = 0;
        int seedIndex = 0;
        Object[] inputArray = seedArray;
        int inputLen;
        Object currentElement;
        for (inputLen = seedIndex; inputLen < max; ++inputLen) {
            currentElement = seedArray[inputLen];
            // The filter must return a non-null Boolean; a null result throws NullPointerException
            // when unboxed.
            if ((Boolean) collectionFilter.invoke(currentElement)) {
                if (skipIndex == 0) {
                    skipIndex = 1;
                    inputArray = Arrays.copyOf(seedArray, seedArray.length);
                    effectiveSize = inputLen;
                }
            } else if (skipIndex != 0) {
                inputArray[effectiveSize] = currentElement;
                ++effectiveSize;
            }
        }
        if (effectiveSize == this.size()) {
            return this;
        }
        if (effectiveSize == 0) {
            return PersistentVector2.EMPTY;
        }
        return new PersistentVector2(ArraysKt.copyOfRange(inputArray, seedIndex, effectiveSize));
    }

    /**
     * For example, n 1 on [a, b, c, d]: the copy starts as [a, b, c], then c and d overwrite slots
     * 1 and 2, giving [a, c, d].
     */
    @Override
    public final PersistentListBase removeAt(final int n) {
        LayoutUtils2.checkElementIndex(n, this.size());
        if (this.size() == 1) {
            return PersistentVector2.EMPTY;
        }
        final Object[] copy = Arrays.copyOf(this.elements, this.size() - 1);
        final Object[] elements = this.elements;
        ArraysKt.copyInto(elements, copy, n, n + 1, this.size());
        return new PersistentVector2(copy);
    }

    @Override
    public final int indexOf(final Object o) {
        return ArraysKt.indexOf(this.elements, o);
    }

    /**
     * Replaces the element at n in a same-length copy, so the size is unchanged.
     */
    @Override
    public final PersistentListBase insertAt(final int n, final Object value) {
        LayoutUtils2.checkElementIndex(n, this.size());
        final Object[] elements = this.elements;
        final Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[n] = value;
        return new PersistentVector2(copy);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        return ArraysKt.lastIndexOf(this.elements, o);
    }

    /**
     * n may equal size, which places the iterator after the last element.
     */
    @Override
    public final ListIterator listIterator(final int n) {
        LayoutUtils2.checkPositionIndex(n, this.size());
        return new ArrayOrSingletonIterator(this.elements, n, this.size());
    }
}
