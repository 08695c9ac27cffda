/*
 * Brush that paints one packed color and folds the requested alpha into the color itself. Equality
 * and hashing treat the packed 64-bit value as an unsigned long.
 */
package unnamed;

import kotlin.ULong;

public final class SolidColor extends Brush {
   public final long value;

   public SolidColor(long value) {
      this.value = value;
   }

   @Override
   public final void applyTo(float alpha, long size, PaintHandle paint) {
      // Paint alpha is reset to 1 so that only the color carries alpha. Example: a color with
      // alpha 0.5 drawn at alpha 0.5 is set with alpha 0.25.
      paint.setAlpha(1.0F);
      long color = this.value;
      if (alpha != 1.0F) {
         color = ColorValue.copyWithAlpha(color, ColorValue.alpha(color) * alpha);
      }

      paint.setColor(color);
      // A shader left on the paint by another brush is removed so that the plain color is what
      // gets drawn.
      if (paint.shader != null) {
         paint.setShader(null);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SolidColor)) {
            return false;
         }

         long otherValue = ((SolidColor) other).value;
         if (!ULong.equals_impl0(this.value, otherValue)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return ULong.hashCode_impl(this.value);
   }

   @Override
   public final String toString() {
      return "SolidColor(value=" + ColorValue.describe(this.value) + ")";
   }
}
