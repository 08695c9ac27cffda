/*
 * Sparse map from long keys to objects, stored as two parallel arrays whose used prefix is sorted
 * by key and searched by binary search. remove never shifts entries: it writes the
 * ResourceUtils.lock sentinel into the value slot and sets needsGarbageCollection. size,
 * indexOfKey, keyAt, valueAt and toString compact the live entries to the front before using
 * indices, and put compacts only when it also needs room. Capacity is rounded up to (2^shift - 12)
 * / 8 slots. clone gives the copy its own key and value arrays, while the stored value objects
 * themselves are shared.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class LongKeyedSparseMap implements Cloneable {
    /**
     * True while at least one slot in the used range holds the deleted sentinel; compaction and
     * clear reset it.
     */
    public boolean needsGarbageCollection;
    /**
     * Count of used slots, including slots marked deleted that have not yet been compacted; keys
     * in [0, size) stay in ascending order.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    /**
     * Capacity 0 shares the static empty arrays, and the first put then grows them. Otherwise the
     * count is rounded up: capacity 10 gives 80 bytes, and the first candidate at or above 80 is
     * 128 - 12 = 116, so the arrays get 116 / 8 = 14 slots.
     */
    public LongKeyedSparseMap(int capacity) {
        if (capacity == 0) {
            this.keys = AnalyticsTracker.EMPTY_LONGS;
            this.values = AnalyticsTracker.EMPTY_OBJECTS;
        } else {
            int bytes = capacity * 8;
            int shift = 4;
            while (true) {
                // If no candidate fits before shift reaches 32, bytes stays unrounded and the
                // capacity is capacity * 8 / 8.
                if (shift >= 32) {
                    break;
                }
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
                shift++;
            }
            int newCapacity = bytes / 8;
            this.keys = new long[newCapacity];
            this.values = new Object[newCapacity];
        }
    }

    /**
     * Only the values are nulled, so the objects they held can be collected; keys and array
     * capacity are left as they are.
     */
    public final void clear() {
        int count = this.size;
        Object[] values = this.values;
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        this.size = 0;
        this.needsGarbageCollection = false;
    }

    /**
     * Deleted slots keep their key, so binary search can still land on them. Both a missing key
     * and a deleted slot return null, which means a stored null cannot be told apart from absence.
     */
    public final Object get(long key) {
        int index = AnalyticsTracker.binarySearch(this.keys, this.size, key);
        if (index < 0 || this.values[index] == ResourceUtils.lock) {
            return null;
        }
        return this.values[index];
    }

    /**
     * Compacts first, so the returned index refers to the packed layout. A negative result means
     * the key is absent and encodes the insertion point as ~index, the same way put decodes it.
     */
    public final int indexOfKey(long key) {
        if (this.needsGarbageCollection) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;
            for (int index = 0; index < count; index++) {
                Object value = values[index];
                if (value != ResourceUtils.lock) {
                    // Moves a live entry down into the first free position and nulls its old value
                    // slot, so no stale reference stays behind past the new size.
                    if (index != live) {
                        keys[live] = keys[index];
                        values[live] = value;
                        values[index] = null;
                    }
                    live++;
                }
            }
            this.needsGarbageCollection = false;
            this.size = live;
        }
        return AnalyticsTracker.binarySearch(this.keys, this.size, key);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        LongKeyedSparseMap clone = (LongKeyedSparseMap) super.clone();
        clone.keys = (long[]) this.keys.clone();
        clone.values = (Object[]) this.values.clone();
        return clone;
    }

    public final boolean isEmpty() {
        return this.size() == 0;
    }

    /**
     * The range check uses the size from before compaction. Out-of-range indices are logged and
     * produce 0 instead of an exception.
     */
    public final long keyAt(int i) {
        if (i >= 0 && i < this.size) {
            if (this.needsGarbageCollection) {
                int count = this.size;
                long[] keys = this.keys;
                Object[] values = this.values;
                int live = 0;
                for (int index = 0; index < count; index++) {
                    Object value = values[index];
                    if (value != ResourceUtils.lock) {
                        if (index != live) {
                            keys[live] = keys[index];
                            values[live] = value;
                            values[index] = null;
                        }
                        live++;
                    }
                }
                this.needsGarbageCollection = false;
                this.size = live;
            }
            return this.keys[i];
        }
        Logger3.logError(ObfuscationHelpers.concatIntString(i, "Expected index to be within 0..size()-1, but was "));
        return 0;
    }

    /**
     * Inserts in sorted position. For example, with keys [3, 7] and size 2, putting 5 makes the
     * search return ~1, so insertAt is 1; 7 shifts right and the keys become [3, 5, 7]. An
     * existing key only has its value replaced.
     */
    public final void put(long key, Object value) {
        int index = AnalyticsTracker.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int insertAt = ~index;
        int count = this.size;
        Object deleted = ResourceUtils.lock;
        // When the insertion point is a deleted slot, the else branch reuses that slot in place,
        // with no shifting and no size change. Sorted order still holds because the new key falls
        // between its neighbors.
        if (insertAt >= count || this.values[insertAt] != deleted) {
            // Compaction runs only when slots are flagged and the arrays are full. Because it
            // moves entries, the insertion point is searched again afterwards.
            if (this.needsGarbageCollection && count >= this.keys.length) {
                long[] keys = this.keys;
                Object[] values = this.values;
                int live = 0;
                for (int position = 0; position < count; position++) {
                    Object current = values[position];
                    if (current != deleted) {
                        if (position != live) {
                            keys[live] = keys[position];
                            values[live] = current;
                            values[position] = null;
                        }
                        live++;
                    }
                }
                this.needsGarbageCollection = false;
                this.size = live;
                insertAt = ~AnalyticsTracker.binarySearch(this.keys, live, key);
            }
            int currentSize = this.size;
            // Grows to the rounded size for one more entry. For example, 14 full slots need 120
            // bytes; 116 is too small, so 244 is chosen and the arrays grow to 30 slots.
            if (currentSize >= this.keys.length) {
                int bytes = (currentSize + 1) * 8;
                int shift = 4;
                while (true) {
                    if (shift >= 32) {
                        break;
                    }
                    int candidate = (1 << shift) - 12;
                    if (bytes <= candidate) {
                        bytes = candidate;
                        break;
                    }
                    shift++;
                }
                int newCapacity = bytes / 8;
                this.keys = Arrays.copyOf(this.keys, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }
            int tail = this.size;
            // Shifts keys and values from insertAt to the end right by one slot to open a gap;
            // appending at the end needs no shift.
            if (tail - insertAt != 0) {
                long[] keyArray = this.keys;
                ArraysKt.copyInto(keyArray, keyArray, insertAt + 1, insertAt, tail);
                Object[] valueArray = this.values;
                ArraysKt.copyInto(valueArray, valueArray, insertAt + 1, insertAt, this.size);
            }
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            this.size++;
        } else {
            // Reuse a slot that was marked as removed
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
        }
    }

    /**
     * Removing an absent key does nothing, and removing an already deleted key does not set the
     * flag again.
     */
    public final void remove(long key) {
        int index = AnalyticsTracker.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object[] values = this.values;
            if (values[index] != ResourceUtils.lock) {
                // Mark the slot as removed; it is compacted lazily
                values[index] = ResourceUtils.lock;
                this.needsGarbageCollection = true;
            }
        }
    }

    /**
     * Returns the live count, because compaction first drops every deleted slot from the used
     * range.
     */
    public final int size() {
        if (this.needsGarbageCollection) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;
            for (int index = 0; index < count; index++) {
                Object value = values[index];
                if (value != ResourceUtils.lock) {
                    if (index != live) {
                        keys[live] = keys[index];
                        values[live] = value;
                        values[index] = null;
                    }
                    live++;
                }
            }
            this.needsGarbageCollection = false;
            this.size = live;
        }
        return this.size;
    }

    /**
     * An out-of-range index is logged and returns null rather than throwing.
     */
    public final Object valueAt(int i) {
        if (i < 0 || i >= this.size) {
            Logger3.logError(ObfuscationHelpers.concatIntString(i, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        if (this.needsGarbageCollection) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;
            for (int index = 0; index < count; index++) {
                Object value = values[index];
                if (value != ResourceUtils.lock) {
                    if (index != live) {
                        keys[live] = keys[index];
                        values[live] = value;
                        values[index] = null;
                    }
                    live++;
                }
            }
            this.needsGarbageCollection = false;
            this.size = live;
        }
        return this.values[i];
    }

    /**
     * Calling size() first compacts, so the loop below sees only live entries, in ascending key
     * order. An empty map gives "{}"; otherwise the builder is presized at 28 chars per entry, for
     * example {1=a, 5=b}.
     */
    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(index));
            sb.append('=');
            Object valueAt = valueAt(index);
            if (valueAt != sb) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * The argument is ignored; this behaves like capacity 10, which rounds to 14 slots.
     */
    public LongKeyedSparseMap(Object marker) {
        this(10);
    }
}
