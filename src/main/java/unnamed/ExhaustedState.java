/*
 * An immutable quota status for a user who is out of points. It pairs the VIP type with points
 * used, points available and the entitlement kind, and equality and hashing cover all four fields.
 */
package unnamed;

import com.rennovel.foundation.network.response.VipType;

public final class ExhaustedState implements QuotaStatus {
   public final VipType vipType;
   public final int pointsUsage;
   public final int availablePoints;
   public final QuotaRule entitlementKind;

   public ExhaustedState(VipType vipType, int pointsUsage, int availablePoints, QuotaRule entitlementKind) {
      // A null vipType is rejected here; entitlementKind is not checked.
      vipType.getClass();
      this.vipType = vipType;
      this.pointsUsage = pointsUsage;
      this.availablePoints = availablePoints;
      this.entitlementKind = entitlementKind;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExhaustedState)) {
         return false;
      } else {
         ExhaustedState state = (ExhaustedState)other;
         // vipType and entitlementKind are compared by identity, and the two counts by value.
         if (this.vipType != state.vipType) {
            return false;
         } else if (this.pointsUsage != state.pointsUsage) {
            return false;
         } else if (this.availablePoints != state.availablePoints) {
            return false;
         } else {
            return this.entitlementKind == state.entitlementKind;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds vipType, pointsUsage and availablePoints, in that order, through HashUtils.mix, then
      // adds entitlementKind's hash, which throws if entitlementKind is null.
      return this.entitlementKind.hashCode()
         + HashUtils.mix(
            this.availablePoints, HashUtils.mix(this.pointsUsage, this.vipType.hashCode() * 31, 31), 31
         );
   }

   @Override
   public String toString() {
      return "Exhausted(vipType="
         + this.vipType
         + ", pointsUsage="
         + this.pointsUsage
         + ", availablePoints="
         + this.availablePoints
         + ", entitlementKind="
         + this.entitlementKind
         + ")";
   }
}
