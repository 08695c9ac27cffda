package unnamed;

public final class PermissionDenied implements PermissionStatus {
    public final boolean shouldShowRationale;

    public PermissionDenied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Equality and hash depend only on shouldShowRationale, so two instances with the same flag
     * are interchangeable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PermissionDenied) {
            return this.shouldShowRationale == ((PermissionDenied) obj).shouldShowRationale;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public final String toString() {
        // The text starts with "Denied(" rather than the class name.
        StringBuilder sb = new StringBuilder("Denied(shouldShowRationale=");
        return StringHelpers.appendAndClose(sb, this.shouldShowRationale, ')');
    }
}
