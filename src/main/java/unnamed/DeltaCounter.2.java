package unnamed;

/**
 * Equality and hash depend only on count.
 */
public final class DeltaCounter {
    public int count;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output looks like "DeltaCounter(count=3)".
        return ErrorLogger.o(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
