/*
 * Immutable event carrying a single boolean, asrResult, from which equals, hashCode and toString
 * are all derived.
 */
package unnamed;

public final class QuickTrimShown implements TrimEvent {
    public final boolean asrResult;

    public QuickTrimShown(boolean asrResult) {
        this.asrResult = asrResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickTrimShown)) {
            return false;
        }
        // Two instances are equal exactly when their asrResult values match.
        return this.asrResult == ((QuickTrimShown) obj).asrResult;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.asrResult);
    }

    @Override
    public String toString() {
        return "QuickTrimShown(asrResult=" + this.asrResult + ")";
    }
}
