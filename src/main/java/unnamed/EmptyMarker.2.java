package unnamed;

public final class EmptyMarker {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyMarker) {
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
