/*
 * Immutable value holding a time in milliseconds and whether the user started it, with equality,
 * hash and text form built from both fields.
 */
package unnamed;

public final class FrameTimeSelected implements FrameAction {
    public final boolean isUserInitiated;
    public final long timeMillis;

    public FrameTimeSelected(final long timeMillis, final boolean isUserInitiated) {
        super();
        this.timeMillis = timeMillis;
        this.isUserInitiated = isUserInitiated;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameTimeSelected)) {
            return false;
        }
        FrameTimeSelected that = (FrameTimeSelected) other;
        if (this.timeMillis != that.timeMillis) {
            return false;
        }
        return this.isUserInitiated == that.isUserInitiated;
    }

    @Override
    public final int hashCode() {
        // The time's hash times 31 plus the flag's hash, so two events at the same time but with
        // different flags get different hashes.
        int result = Long.hashCode(this.timeMillis) * 31;
        return Boolean.hashCode(this.isUserInitiated) + result;
    }

    @Override
    public final String toString() {
        return "FrameTimeSelected(timeMillis=" + this.timeMillis + ", isUserInitiated=" + this.isUserInitiated + ")";
    }
}
