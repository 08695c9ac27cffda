/*
 * A fieldless type whose instances all equal one another and hash to 1, so a set keeps only one.
 */
package unnamed;

public final class EqualMarker {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EqualMarker) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so the hash must be one constant.
        return Integer.hashCode(1);
    }
}
