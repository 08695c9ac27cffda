/*
 * Holds an entry array, a count of used slots and a freeze flag. It offers only indexed reads and
 * a mutability guard.
 */
package unnamed;

/**
 * The sorted map that owns SortedMapEntry objects (the array part of a small sorted map, as in
 * protobuf's SmallSortedMap): its first entries are kept in key order in an array. Only what the
 * entries and the entry lookup (AvatarHolder.getFirstEntry) use is here.
 */
public final class SortedMapOwner {
    /**
     * Starts empty, so entryAt throws ArrayIndexOutOfBoundsException until a real array is stored.
     */
    public SortedMapEntry[] entries = new SortedMapEntry[0];
    public int size;
    /**
     * Once true, every checkMutable call throws UnsupportedOperationException.
     */
    public boolean isImmutable;

    /** Entries of a map made immutable may no longer change their values. */
    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The entry at this position of the array part; the position must be below size. */
    public final SortedMapEntry entryAt(int index) {
        return this.entries[index];
    }
}
