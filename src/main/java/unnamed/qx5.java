/*
 * ComposeShape with a fixed scale of 1.0: d ignores both sizes and returns that scale packed for
 * both axes, any two qx5 instances are equal, and hashCode and toString are constant.
 */
package unnamed;

public final class qx5 implements ComposeShape {
   /**
    * 1.0F has raw bits 0x3F800000, so the result is 0x3F8000003F800000; the mask keeps the low
    * word's sign from spreading into the high word.
    */
   public long d(long sourceSize, long targetSize) {
      // Packs the horizontal and vertical scale (both 1.0) into one long.
      long scale = (long)Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 4294967295L;
      int unused = orb.a;
      return scale;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof qx5) {
            // Two instances always compare equal here, since comparing 1.0 with 1.0 gives 0.
            result = Float.compare(1.0F, 1.0F) == 0;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return Float.hashCode(1.0F);
   }

   public String toString() {
      return "FixedScale(value=1.0)";
   }
}
