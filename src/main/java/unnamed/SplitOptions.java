/*
 * Serializable value with one flag. equals, hashCode and toString all depend only on that flag.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SplitOptions {
    public static final SplitOptionsCompanion Companion = new SplitOptionsCompanion();
    public final boolean includePunctuation;

    public SplitOptions(boolean includePunctuation) {
        this.includePunctuation = includePunctuation;
    }

    public SplitOptions(int seenMask, boolean includePunctuation) {
        // Bit 0 of seenMask decides whether the argument is used. For example, seenMask 0 gives
        // false whatever the argument is, and seenMask 1 keeps the argument.
        if ((seenMask & 1) == 0) {
            this.includePunctuation = false;
        } else {
            this.includePunctuation = includePunctuation;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitOptions)) {
            return false;
        }
        SplitOptions splitOptions = (SplitOptions) obj;
        return this.includePunctuation == splitOptions.includePunctuation;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal flags always give equal hashes.
        return Boolean.hashCode(this.includePunctuation);
    }

    @Override
    public final String toString() {
        return "SplitOptions(includePunctuation=" + this.includePunctuation + ")";
    }
}
