/*
 * Immutable serializable record of post-effect removal allowances: free counts and their window,
 * total and remaining duration, a single-video limit, seconds per point and a reset time. The
 * constructor takes a presence mask whose bits say which arguments to keep; each absent field gets
 * 0, or OVERALL for the window. Two derived values are fixed from the final fields, and equals,
 * hashCode and toString use only the eight stored fields.
 */
package unnamed;

import com.rennovel.foundation.network.response.PosteffectRemovalFreeCountWindow;
import kotlinx.serialization.Serializable;

@Serializable
public final class PosteffectRemovalAllowances {
    public final int freeCountTotal;
    public final int freeCountRemaining;
    public final PosteffectRemovalFreeCountWindow freeCountWindow;
    public final int durationTotalSeconds;
    public final int durationRemainingSeconds;
    public final int maxSingleVideoDuration;
    public final int secondsPerPoint;
    public final long resetAt;

    public final Integer maxSingleVideoDurationOrNull;

    public final int secondsPerPointOrDefault;

    public PosteffectRemovalAllowances(
            int mask,
            int freeCountTotal,
            int freeCountRemaining,
            PosteffectRemovalFreeCountWindow freeCountWindow,
            int durationTotalSeconds,
            int durationRemainingSeconds,
            int maxSingleVideoDuration,
            int secondsPerPoint,
            long resetAt) {
        // Bits follow argument order, 1 for freeCountTotal up to 128 for resetAt; mask 3 keeps
        // both free counts and defaults the other six fields.
        if ((mask & 1) == 0) {
            this.freeCountTotal = 0;
        } else {
            this.freeCountTotal = freeCountTotal;
        }
        if ((mask & 2) == 0) {
            this.freeCountRemaining = 0;
        } else {
            this.freeCountRemaining = freeCountRemaining;
        }
        if ((mask & 4) == 0) {
            this.freeCountWindow = PosteffectRemovalFreeCountWindow.OVERALL;
        } else {
            // A set bit copies the window as passed, including null, which hashCode would then
            // fail on.
            this.freeCountWindow = freeCountWindow;
        }
        if ((mask & 8) == 0) {
            this.durationTotalSeconds = 0;
        } else {
            this.durationTotalSeconds = durationTotalSeconds;
        }
        if ((mask & 16) == 0) {
            this.durationRemainingSeconds = 0;
        } else {
            this.durationRemainingSeconds = durationRemainingSeconds;
        }
        if ((mask & 32) == 0) {
            this.maxSingleVideoDuration = 0;
        } else {
            this.maxSingleVideoDuration = maxSingleVideoDuration;
        }
        if ((mask & 64) == 0) {
            this.secondsPerPoint = 0;
        } else {
            this.secondsPerPoint = secondsPerPoint;
        }
        if ((mask & 128) == 0) {
            this.resetAt = 0L;
        } else {
            this.resetAt = resetAt;
        }
        // Non-positive limits become null: 0 gives null, 120 gives 120.
        this.maxSingleVideoDurationOrNull = this.maxSingleVideoDuration > 0 ? Integer.valueOf(this.maxSingleVideoDuration) : null;
        // Falls back to 4 when the stored value is 0 or negative, so a mask without bit 64 always
        // yields 4.
        this.secondsPerPointOrDefault = this.secondsPerPoint > 0 ? this.secondsPerPoint : 4;
    }

    /**
     * The derived fields are left out because they follow from the stored ones.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PosteffectRemovalAllowances)) return false;
        PosteffectRemovalAllowances that = (PosteffectRemovalAllowances) other;
        if (this.freeCountTotal != that.freeCountTotal) return false;
        if (this.freeCountRemaining != that.freeCountRemaining) return false;
        // Enum values are compared by identity.
        if (this.freeCountWindow != that.freeCountWindow) return false;
        if (this.durationTotalSeconds != that.durationTotalSeconds) return false;
        if (this.durationRemainingSeconds != that.durationRemainingSeconds) return false;
        if (this.maxSingleVideoDuration != that.maxSingleVideoDuration) return false;
        if (this.secondsPerPoint != that.secondsPerPoint) return false;
        return this.resetAt == that.resetAt;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, so equal objects hash equally.
        int result = Integer.hashCode(this.freeCountTotal) * 31;
        result = HashUtils.combineHash(this.freeCountRemaining, result);
        result = (this.freeCountWindow.hashCode() + result) * 31;
        result = HashUtils.combineHash(this.durationTotalSeconds, result);
        result = HashUtils.combineHash(this.durationRemainingSeconds, result);
        result = HashUtils.combineHash(this.maxSingleVideoDuration, result);
        result = HashUtils.combineHash(this.secondsPerPoint, result);
        // resetAt is added last without a further multiply.
        result = result + Long.hashCode(this.resetAt);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PosteffectRemovalAllowances(freeCountTotal=").append(this.freeCountTotal);
        sb.append(", freeCountRemaining=").append(this.freeCountRemaining);
        sb.append(", freeCountWindow=").append(this.freeCountWindow);
        sb.append(", durationTotalSeconds=").append(this.durationTotalSeconds);
        sb.append(", durationRemainingSeconds=").append(this.durationRemainingSeconds);
        sb.append(", maxSingleVideoDuration=").append(this.maxSingleVideoDuration);
        sb.append(", secondsPerPoint=").append(this.secondsPerPoint);
        sb.append(", resetAt=");
        return HashUtils.finish(sb, this.resetAt, ")");
    }

    public static final PosteffectRemovalAllowancesCompanion Companion = new PosteffectRemovalAllowancesCompanion();
}
