/*
 * Immutable value holding three membership flags, with equality, hashing and text form covering
 * all three.
 */
package unnamed;

public final class VipStatus {
    public final boolean isVip;
    public final boolean isSvip;
    public final boolean isTrial;

    public VipStatus(boolean isVip, boolean isSvip, boolean isTrial) {
        this.isVip = isVip;
        this.isSvip = isSvip;
        this.isTrial = isTrial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipStatus)) {
            return false;
        }
        VipStatus vipStatus = (VipStatus) obj;
        // Two statuses are equal only when isVip, isSvip and isTrial all match, so (true, false,
        // false) differs from (true, true, false).
        if (this.isVip == vipStatus.isVip && this.isSvip == vipStatus.isSvip && this.isTrial == vipStatus.isTrial) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The isTrial hash is added to a combination of the isVip hash times 31 and isSvip.
        return Boolean.hashCode(this.isTrial) + ObfuscationHelpers.hashBoolean(Boolean.hashCode(this.isVip) * 31, 31, this.isSvip);
    }

    @Override
    public final String toString() {
        StringBuilder k = new StringBuilder("VipStatus(isVip=");
        k.append(this.isVip);
        k.append(", isSvip=");
        k.append(this.isSvip);
        k.append(", isTrial=");
        return ExceptionFactory.appendAndClose(k, this.isTrial, ")");
    }
}
