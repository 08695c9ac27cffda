/*
 * Serializable response holding one hasDialog flag, with equals, hashCode and toString all based
 * on that flag.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ConfirmVipExpiredPromotionsResponse {
    public static final ConfirmVipExpiredPromotionsResponseCompanion Companion = new ConfirmVipExpiredPromotionsResponseCompanion();
    public final boolean hasDialog;

    public ConfirmVipExpiredPromotionsResponse(int seenMask, boolean hasDialog) {
        // Bit 0 of seenMask tells whether hasDialog was supplied; when it is clear the flag is
        // false whatever the argument, so mask 0 with true still gives false.
        if ((seenMask & 1) == 0) {
            this.hasDialog = false;
        } else {
            this.hasDialog = hasDialog;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmVipExpiredPromotionsResponse)) {
            return false;
        }
        if (this.hasDialog == ((ConfirmVipExpiredPromotionsResponse) obj).hasDialog) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so equal flags
        // always hash alike.
        if (this.hasDialog) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "ConfirmVipExpiredPromotionsResponse(hasDialog=" + this.hasDialog + ")";
    }
}
