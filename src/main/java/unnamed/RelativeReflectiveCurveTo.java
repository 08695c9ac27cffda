/*
 * Value type holding four float offsets, (dx1, dy1) and (dx2, dy2), and passing 2 to the
 * PathSegment constructor. equals, hashCode and toString all cover the four fields in the same
 * order.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeReflectiveCurveTo)) {
         return false;
      } else {
         RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo)other;
         // Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f.
         // This agrees with the Float.hashCode values used in hashCode.
         if (Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, curve.dy2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // dx1 seeds the hash, times 31. dy1 and dx2 are folded in through HashUtils.mix with factor
      // 31, and dy2's hash is added last with no multiplier.
      int hash = Float.hashCode(this.dx1) * 31;
      int withDy1 = HashUtils.mix(this.dy1, hash, 31);
      int withDx2 = HashUtils.mix(this.dx2, withDy1, 31);
      return Float.hashCode(this.dy2) + withDx2;
   }

   @Override
   public final String toString() {
      return ErrorUtils.appendAndClose(new StringBuilder("RelativeReflectiveCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1)
            .append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
   }
}
