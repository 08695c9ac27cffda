/*
 * DensityScale whose density and font scale are both 1.0 for every kind value, so sizes pass
 * through unscaled.
 */
package unnamed;

public final class UnitDensity implements DensityScale {
   public final byte kind;

   public UnitDensity(byte kind) {
      this.kind = kind;
   }

   public float getDensity() {
      switch (this.kind) {
         case 0:
            return 1.0F;
         default:
            return 1.0F;
      }
   }

   public float getFontScale() {
      switch (this.kind) {
         case 0:
            return 1.0F;
         default:
            return 1.0F;
      }
   }
}
