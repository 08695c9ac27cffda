/*
 * Maps values through a list of ranges when enabled, and falls back to the base lookup otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentedFormat extends BooleanBackedBase {
   public int format;
   public ArrayList ranges;

   public SegmentedFormat(boolean enabled) {
      super(enabled);
   }

   @Override
   public int lookupCid(int value) {
      // When enabled, ranges must be non-null. The first range whose
      // startMappedValue-to-endMappedValue span holds the value wins; a span of 100 to 199 with
      // startValue 5000 maps 150 to 5050.
      if (this.enabled) {
         for (PixelRange range : (ArrayList<PixelRange>)this.ranges) {
            int start = range.startMappedValue;
            if (value >= start) {
               int end = range.endMappedValue;
               if (value <= end) {
                  if (value >= start && value <= end) {
                     return range.startValue + (value - start);
                  }

                  return 0;
               }
            }
         }
      }

      // Reached when disabled or when no range contains the value.
      return super.lookupCid(value);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(SegmentedFormat.class.getName());
      builder.append("[format=");
      return CameraHelpers.appendTextAndInt(builder, "]", this.format);
   }
}
