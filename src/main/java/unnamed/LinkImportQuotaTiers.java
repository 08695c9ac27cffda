/*
 * A value holding three int quotas, one each for free, vip and svip, compared and hashed by all
 * three.
 */
package unnamed;

public final class LinkImportQuotaTiers {
    public final int free;
    public final int vip;
    public final int svip;

    public LinkImportQuotaTiers(int free, int vip, int svip) {
        this.free = free;
        this.vip = vip;
        this.svip = svip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkImportQuotaTiers)) {
            return false;
        } else {
            LinkImportQuotaTiers tiers = (LinkImportQuotaTiers)other;
            // Fields are compared in the order free, vip, svip, and the first difference returns
            // false.
            if (this.free != tiers.free) {
                return false;
            } else if (this.vip != tiers.vip) {
                return false;
            } else {
                return this.svip == tiers.svip;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-based hash: free is multiplied by 31, vip is combined in by combineInt, and svip's
        // hash is added last.
        int hash = Integer.hashCode(this.free) * 31;
        hash = HashUtils.combineInt(this.vip, hash, 31);
        return Integer.hashCode(this.svip) + hash;
    }

    @Override
    public final String toString() {
        // The labels are passed in order with free and vip, then the closing ")" with svip, and
        // the helpers assemble them into the text.
        return CameraHelpers.appendTextAndInt(CameraHelpers.buildIntPairText(this.free,
                                                               this.vip,
                                                               "LinkImportQuotaTiers(free=",
                                                               ", vip=",
                                                               ", svip="),
                               ")",
              this.svip);
    }
}
