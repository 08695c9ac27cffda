/*
 * An immutable value holding remaining and limit counts and a quota type, with equality over all
 * three fields and a hash built from the same three.
 */
package unnamed;

public final class FreeQuota implements IconSpec {
    public final int remaining;
    public final int limit;
    public final QuotaType quotaType;

    public FreeQuota(int remaining, int limit, QuotaType quotaType) {
        this.remaining = remaining;
        this.limit = limit;
        this.quotaType = quotaType;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FreeQuota) {
                FreeQuota other = (FreeQuota) obj;
                if (this.remaining == other.remaining) {
                    // quotaType is compared by reference, so two instances are equal only if they
                    // share the same QuotaType object.
                    if (this.limit != other.limit || this.quotaType != other.quotaType) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else return false;
        }
        return true;
    }

    public int hashCode() {
        int h = Integer.hashCode(this.remaining) * 31;
        h = HashUtils.combine(this.limit, h, 31);
        // This calls hashCode on quotaType directly, so hashCode requires quotaType to be
        // non-null.
        h += this.quotaType.hashCode();
        return h;
    }

    public String toString() {
        // The text uses the label strings given here, followed by the type and a closing
        // parenthesis.
        return CameraHelpers.buildIntPairText(this.remaining, this.limit, "FreeRemaining(remaining=", ", limit=", ", type=").append(this.quotaType).append(")").toString();
    }
}
