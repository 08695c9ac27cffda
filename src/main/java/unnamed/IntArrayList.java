/*
 * Growable int list that keeps elements in a and the count in b; append grows storage before
 * writing, and removeAt shifts later elements left.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class IntArrayList extends x97 {
    public IntArrayList() {
        this(16);
    }

    public IntArrayList(int i) {
        // Capacity 0 starts from the shared ha7.a array instead of allocating.
        if (i == 0) {
            this.a = ha7.a;
        } else {
            this.a = new int[i];
        }
    }

    public final void append(int i) {
        ensureCapacity(this.b + 1);
        int[] iArr = this.a;
        int i2 = this.b;
        iArr[i2] = i;
        this.b = i2 + 1;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.a;
        if (iArr.length < i) {
            // Grows to the larger of the request and 1.5 times the length: length 16 needing 17
            // becomes 24, while an empty array needing 1 becomes 1.
            this.a = Arrays.copyOf(iArr, Math.max(i, (iArr.length * 3) / 2));
        }
    }

    public final void removeAt(int i) {
        if (i >= 0) {
            int i2 = this.b;
            if (i < i2) {
                int[] iArr = this.a;
                int removed = iArr[i];
                if (i != i2 - 1) {
                    ArraysKt.k(i, i + 1, i2, iArr, iArr);
                }
                this.b--;
                return;
            }
        }
        hk5.p("Index must be between 0 and size");
    }

    public final void set(int i, int i2) {
        if (i >= 0 && i < this.b) {
            int[] iArr = this.a;
            int previous = iArr[i];
            iArr[i] = i2;
            return;
        }
        hk5.p("Index must be between 0 and size");
    }
}
