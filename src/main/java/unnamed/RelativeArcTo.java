/*
 * Holds the seven parameters of a relative arc step as an immutable value: equals compares every
 * field, hashCode folds them in the same order, and toString lists each one by name. The
 * constructor passes the constant 3 to the superclass.
 */
package unnamed;

public final class RelativeArcTo extends i1a {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   @Override
   public boolean equals(Object other) {
      // The identity check short-circuits before any field is compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcTo)) {
         return false;
      } else {
         RelativeArcTo that = (RelativeArcTo)other;
         // Float.compare instead of == treats NaN as equal to NaN and 0.0f as different from
         // -0.0f, which agrees with Float.hashCode so equal objects hash alike.
         if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, that.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != that.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != that.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartDx, that.arcStartDx) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartDy, that.arcStartDy) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Seeds with the first field's hash times 31, folds each middle field in through the helpers
      // with multiplier 31, and adds the last field's hash without multiplying.
      int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
      result = HashUtils.hashFloat(this.verticalEllipseRadius, result, 31);
      result = HashUtils.hashFloat(this.theta, result, 31);
      result = HashUtils2.hashBoolean(result, 31, this.isMoreThanHalf);
      result = HashUtils2.hashBoolean(result, 31, this.isPositiveArc);
      result = HashUtils.hashFloat(this.arcStartDx, result, 31);
      return Float.hashCode(this.arcStartDy) + result;
   }

   @Override
   public String toString() {
      // The text stops after "arcStartDy="; ErrorUtils.finishWith receives the last value and ')'
      // to complete it.
      StringBuilder builder = (new StringBuilder("RelativeArcTo(horizontalEllipseRadius=")).append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy=");
      return ErrorUtils.finishWith(builder, this.arcStartDy, ')');
   }
}
