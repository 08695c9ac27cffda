/*
 * Draws a row of evenly spaced vertical lines across a Compose DrawScope, the first and last
 * placed startOffset in from the left and right edges. Every fifth line, counting from the first,
 * spans the full height. The rest are inset by dashLength at top and bottom and drawn in one fixed
 * colour.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DashedLineDrawer implements Function1 {
   public final int dotCount;
   public final float dashLength;
   public final float strokeWidth;
   public final IntProgression indices;
   public final float startOffset;

   public DashedLineDrawer(float startOffset, int dotCount, IntProgression indices, float dashLength, float strokeWidth) {
      this.startOffset = startOffset;
      this.dotCount = dotCount;
      this.indices = indices;
      this.dashLength = dashLength;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final Object invoke(Object scope) {
      DrawScope drawScope = (DrawScope)scope;
      // DrawScope size packs the width's float bits in the high 32 bits and the height's in the
      // low 32 bits.
      float width = Float.intBitsToFloat((int)(ComposeJvm.DrawScope.getSize_NH_jbRc(drawScope) >> 32));
      float startOffset = this.startOffset;
      // Example: width 100, startOffset 10 and dotCount 5 give spacing 20, so lines fall at x 10,
      // 30, 50, 70 and 90. With dotCount 1 the divisor is zero and the positions become infinite
      // or NaN.
      float spacing = (width - 2.0F * startOffset) / (this.dotCount - 1);
      Iterator iterator = this.indices.iterator();
      int i = 0;

      // Only the number of elements in indices matters: each value is read and discarded, and i
      // counts iterations.
      while(iterator.hasNext()) {
         ((IntIterator)iterator).nextInt();
         int next = i + 1;
         if (i < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         // Every fifth line spans the full height in the default colour.
         int remainder = i % 5;
         float dashLength = this.dashLength;
         float top;
         if (remainder == 0) {
            top = 0.0F;
         } else {
            top = dashLength;
         }

         float bottom;
         if (top == 0.0F) {
            bottom = Float.intBitsToFloat((int)(ComposeJvm.DrawScope.getSize_NH_jbRc(drawScope) & 4294967295L));
         } else {
            bottom = Float.intBitsToFloat((int)(ComposeJvm.DrawScope.getSize_NH_jbRc(drawScope) & 4294967295L)) - dashLength;
         }

         long color;
         if (remainder == 0) {
            color = ColorValue.defaultColor;
         } else {
            color = ColorKt.Color(4290624965L);
         }

         float x = i * spacing + startOffset;
         long xBits = Float.floatToRawIntBits(x);
         // Offsets use the same packing as size, with x in the high 32 bits and y in the low 32
         // bits.
         long start = Float.floatToRawIntBits(top) & 4294967295L | xBits << 32;
         long end = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
         ComposeJvm.DrawScope.drawLine_NGM6Ib0$default(drawScope, color, start, end, this.strokeWidth, 0, null, 0.0F, null, 0, 496, null);
         i = next;
      }

      return Unit.INSTANCE;
   }
}
