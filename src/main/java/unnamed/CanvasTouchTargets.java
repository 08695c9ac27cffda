/*
 * Immutable pair of flags recording whether caption and title are enabled, with equality, hashing
 * and text form based on both values.
 */
package unnamed;

public final class CanvasTouchTargets {
    public final boolean captionEnabled;
    public final boolean titleEnabled;

    public CanvasTouchTargets(boolean captionEnabled, boolean titleEnabled) {
        this.captionEnabled = captionEnabled;
        this.titleEnabled = titleEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        // Two instances are equal exactly when both flags match; identity is checked first.
        if (this != o) {
            if (o instanceof CanvasTouchTargets) {
                CanvasTouchTargets other = (CanvasTouchTargets) o;
                if (captionEnabled == other.captionEnabled && titleEnabled == other.titleEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 * hash(caption) + hash(title). For example, (true, false) gives
        // 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(captionEnabled) * 31;
        return Boolean.hashCode(titleEnabled) + result;
    }

    @Override
    public final String toString() {
        return "CanvasTouchTargets(captionEnabled=" + captionEnabled + ", titleEnabled=" + titleEnabled + ")";
    }
}
