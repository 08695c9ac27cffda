/*
 * Base for immutable hash sets, with the factory methods that build them. construct removes
 * duplicates from the first n elements in place, using an open-addressed table whose size comes
 * from chooseTableSize. It then returns the empty set, a single-element set, or an
 * ImmutableObjectSet that keeps both the first-seen element array and the table. copyOf returns an
 * existing full, unsorted instance as it is and copies anything else. The list view is built on
 * first request and cached in asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableCollection extends ImmutableCollectionBase implements Set {
    public transient ImmutableList asList;

    /**
     * Returns a power of two that keeps the load at or below 0.7. For size 5, highestOneBit(4)
     * shifted left gives 8, and 8*0.7 = 5.6 is at least 5, so the result is 8. For size 6, 5.6 is
     * less than 6, so the table doubles to 16.
     */
    public static int chooseTableSize(int size) {
        // Sizes below 2 are raised to 2, which gives a table of 4.
        int tableSize = Math.max(size, 2);
        if (tableSize < 751619276) {
            int tableSize2 = Integer.highestOneBit(tableSize - 1) << 1;
            while (((double) tableSize2) * 0.7d < ((double) tableSize)) {
                tableSize2 <<= 1;
            }
            return tableSize2;
        }
        // Above the cutoff the table is capped at 2^30, the largest positive int power of two;
        // anything larger is rejected.
        if (tableSize < 1073741824) {
            return 1073741824;
        }
        Logger3.throwIllegalArgument("collection too large");
        return 0;
    }

    /**
     * Uses elements as scratch space: unique entries are compacted to the front in first-seen
     * order, and the slots from uniques to n are set to null.
     */
    public static ImmutableCollection construct(int n, Object... elements) {
        if (n != 0) {
            if (n == 1) {
                Object element = elements[0];
                // A null single element throws a NullPointerException here.
                Objects.requireNonNull(element);
                return new SingleElementSet(element);
            }
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniques = 0;
            for (int i = 0; i < n; i++) {
                Object element2 = elements[i];
                if (element2 == null) {
                    // A null element is rejected, and the message gives its index.
                    throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
                }
                int hash = element2.hashCode();
                int index = MultiMapUtils.hashInt(hash);
                // Linear probing; duplicates are skipped
                while (true) {
                    // Masking works because tableSize is a power of two; index keeps growing and
                    // wraps around through the mask.
                    int slot = index & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        elements[uniques] = element2;
                        table[slot] = element2;
                        // The set's hash is the sum of the element hashes, as Set.hashCode
                        // requires.
                        hashCode += hash;
                        uniques++;
                        break;
                    } else {
                        if (existing.equals(element2)) {
                            break;
                        }
                        index++;
                    }
                }
            }
            Arrays.fill(elements, uniques, n, null);
            // If every input was equal, as in construct(3, a, a, a), one unique remains and a
            // SingleElementSet is returned.
            if (uniques == 1) {
                Object element3 = elements[0];
                Objects.requireNonNull(element3);
                return new SingleElementSet(element3);
            }
            // Many duplicates can leave the table oversized. For n = 10 the table is 16; if only 2
            // are unique, chooseTableSize(2) = 4 is less than 8, so the set is rebuilt from the
            // compacted prefix.
            if (chooseTableSize(uniques) < tableSize / 2) {
                return construct(uniques, elements);
            }
            int length = elements.length;
            // The array is trimmed to uniques only when fewer than three quarters of its length is
            // used. For length 8 with 7 unique, the array is kept as it is, with one trailing
            // null.
            int length2 = uniques < (length >> 1) + (length >> 2) ? length : uniques;
            Object[] uniqueElements = uniques < length2 ? Arrays.copyOf(elements, uniques) : elements;
            return new ImmutableObjectSet(uniqueElements, table, hashCode, mask, uniques);
        }
        return ImmutableObjectSet.EMPTY;
    }

    public static ImmutableCollection copyOf(Collection collection) {
        // An existing immutable set is returned as it is unless it is a SortedSet or reports
        // itself as a partial view; those are copied.
        if (collection instanceof ImmutableCollection && !(collection instanceof SortedSet)) {
            ImmutableCollection set = (ImmutableCollection) collection;
            if (!set.isPartialView()) {
                return set;
            }
        }
        // construct writes into the array it is given, and toArray returns a new array, so it can
        // be written.
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    public static ImmutableCollection copyOf(Object[] object) {
        int length = object.length;
        switch (length) {
            case 0:
                return ImmutableObjectSet.EMPTY;
            case 1:
                Object obj = object[0];
                return new SingleElementSet(obj);
            default:
                // The input is cloned because construct compacts elements in place.
                return construct(object.length, (Object[]) object.clone());
        }
    }

    @Override
    public ImmutableList toImmutableList() {
        // The list is built on the first request and cached in the transient asList field.
        ImmutableList immutableList = this.asList;
        if (immutableList != null) {
            return immutableList;
        }
        ImmutableList list = createAsList();
        this.asList = list;
        return list;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // If two ImmutableObjectSets have different hash codes they cannot be equal, so the
        // element-by-element setEquals is skipped.
        if (object instanceof ImmutableCollection && this instanceof ImmutableObjectSet && object instanceof ImmutableObjectSet && hashCode() != object.hashCode()) {
            return false;
        }
        return CollectionUtils.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        return CollectionUtils.setHashCode(this);
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(EMPTY_ARRAY);
        return ImmutableList.fromArray(array.length, array);
    }
}
