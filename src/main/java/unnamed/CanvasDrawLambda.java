/*
 * Draws a two-stroke chevron into the DrawScope it is invoked with, pointing left or right, in one
 * of two palette colors. Both strokes have the same width and meet at a tip on the vertical center
 * line; only the x fractions differ between the two directions. Each point is unpacked from the
 * packed size, scaled, and repacked inline before each drawLineWithDefaults call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawLambda implements Function1 {
   public final boolean highlighted;
   public final boolean pointsLeft;

   public CanvasDrawLambda(boolean highlighted, boolean pointsLeft) {
      this.highlighted = highlighted;
      this.pointsLeft = pointsLeft;
   }

   // Offsets are packed with x in the high and y in the low 32 bits.
   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      long color;
      // highlighted picks Palette.ACTIVE, otherwise Palette.INACTIVE, and that color is used for
      // both strokes.
      if (this.highlighted) {
         color = Palette.ACTIVE;
      } else {
         color = Palette.INACTIVE;
      }

      // Two density-independent pixels are converted to pixels, so stroke thickness follows screen
      // density rather than canvas size.
      float strokeWidth = scope.dpToPx(2.0F);
      // Half the canvas height, which is the y of the shared tip in both directions.
      float centerY = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) / 2.0F;
      // Left-pointing: the upper end is at 0.58 width and 0.28 height, the tip at 0.34 width, and
      // the lower end at 0.58 width and 0.72 height. On a 100 by 50 canvas these are (58, 14),
      // (34, 25) and (58, 36).
      if (this.pointsLeft) {
         float startX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.58F;
         float startY = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) * 0.28F;
         long startXBits = Float.floatToRawIntBits(startX);
         DrawScope.drawLineWithDefaults(scope, color, Float.floatToRawIntBits(startY) & 0xffffffffL | startXBits << 32,
               (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.34F) << 32
               | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 1, 480);
         // This packs the same tip as the first stroke's end, so the two strokes join exactly.
         long tip = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.34F) << 32
               | Float.floatToRawIntBits(centerY) & 0xffffffffL;
         float endX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.58F;
         float endY = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) * 0.72F;
         long endXBits = Float.floatToRawIntBits(endX);
         DrawScope.drawLineWithDefaults(scope, color, tip, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32, strokeWidth, 1, 480);
      } else {
         float startX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.42F;
         float startY = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) * 0.28F;
         DrawScope.drawLineWithDefaults(scope, color, (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
               (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.66F) << 32
               | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 1, 480);
         long tip = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.66F) << 32
               | Float.floatToRawIntBits(centerY) & 0xffffffffL;
         float endX = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.42F;
         float endY = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) * 0.72F;
         long endXBits = Float.floatToRawIntBits(endX);
         DrawScope.drawLineWithDefaults(scope, color, tip, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32, strokeWidth, 1, 480);
      }

      return Unit.INSTANCE;
   }
}
