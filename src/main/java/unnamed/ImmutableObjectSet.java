/*
 * Immutable set that keeps its members twice. The elements array holds them in order for
 * iteration, copying and list views, and an open-addressed hash table serves contains. Size, mask
 * and hash code are fixed at construction, and every view reads elements from index 0 up to size.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableObjectSet extends ImmutableCollection {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * The shared empty set uses zero-length arrays, so contains returns false without hashing.
     */
    public static final ImmutableObjectSet EMPTY = new ImmutableObjectSet(ImmutableObjectSet.EMPTY_ELEMENTS, ImmutableObjectSet.EMPTY_ELEMENTS, 0, 0, 0);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    /**
     * Every probe index is ANDed with mask, so mask must be less than the table length. The probe
     * also stops only on a null slot or a match, so the table must keep at least one null slot.
     */
    public final transient int mask;
    public final transient int size;

    public ImmutableObjectSet(Object[] elements, Object[] table, int hash, int mask, int size) {
        super();
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object object) {
        if(object != null) {
            Object[] hashTable = this.table;
            if(hashTable.length != 0) {
                int index = MultiMapUtils.hashObject(object);
                // Linear probing until an empty slot is reached
                while(true) {
                    // Masking inside the loop wraps the probe back to the table start: with mask 7
                    // and a hash of 13, slots 5, 6, 7 and then 0 are tried.
                    index &= this.mask;
                    Object candidate = hashTable[index];
                    if(candidate == null) {
                        break;
                    }

                    if(candidate.equals(object)) {
                        return true;
                    }

                    ++index;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final int copyElements(int offset, Object[] destination) {
        // Writes size elements starting at offset and returns the next free index, so offset 3
        // with size 4 returns 7.
        System.arraycopy(this.elements, 0, destination, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final AbstractListIterator unmodifiableIterator() {
        return this.asListView().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.unmodifiableIterator();
    }

    @Override
    public final ImmutableList asList() {
        return ImmutableList.ofArray(this.size, this.elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
