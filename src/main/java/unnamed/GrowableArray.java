/*
 * Holds items in an AtomicReferenceArray that set replaces with a larger copy when it writes past
 * the end. get returns null for an index past the end instead of throwing. The field is volatile,
 * so a reader that loads it after a replacement sees the new array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class GrowableArray {
    private volatile AtomicReferenceArray array;

    public GrowableArray(int initialCapacity) {
        this.array = new AtomicReferenceArray(initialCapacity);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray reference = this.array;
        return index < reference.length() ? reference.get(index) : null;
    }

    public final void set(int index, ArrayItem element) {
        AtomicReferenceArray reference = this.array;
        int oldSize = reference.length();
        if (index < oldSize) {
            reference.set(index, element);
            return;
        }
        // Grow to at least double the current size
        int newSize = RangesKt.coerceAtLeast((index + 1), (oldSize * 2));
        AtomicReferenceArray newReference = new AtomicReferenceArray(newSize);
        for (int i = 0; i < oldSize; i++) {
            newReference.set(i, reference.get(i));
        }
        newReference.set(index, element);
        this.array = newReference;
    }
}
