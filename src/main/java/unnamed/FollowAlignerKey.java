/*
 * A value type wrapping a non-null AlignerLanguage. Two keys are equal only when they hold the
 * identical language reference, hash like that language, and print as Follow(alignerLanguage=...).
 */
package unnamed;

import java.util.Objects;

public final class FollowAlignerKey implements AlignerEvent {
    public final AlignerLanguage alignerLanguage;

    public FollowAlignerKey(AlignerLanguage alignerLanguage) {
        Objects.requireNonNull(alignerLanguage);
        this.alignerLanguage = alignerLanguage;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FollowAlignerKey)) {
            return false;
        }
        final FollowAlignerKey follow = (FollowAlignerKey)o;
        // Compares references with ==, not equals.
        return this.alignerLanguage == follow.alignerLanguage;
    }

    public int hashCode() {
        return this.alignerLanguage.hashCode();
    }

    public String toString() {
        return "Follow(alignerLanguage=" + this.alignerLanguage + ")";
    }
}
