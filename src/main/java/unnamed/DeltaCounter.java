/*
 * Mutable holder of one int count whose equality, hash and text form all depend only on that
 * count.
 */
package unnamed;

public final class DeltaCounter {
    /**
     * Changing count changes hashCode, so an instance must not be mutated while it is a key in a
     * hash-based collection.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
