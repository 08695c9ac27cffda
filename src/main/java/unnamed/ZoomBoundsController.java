/*
 * Keeps a minimum and a maximum in IntState holders, plus an IndexWindow built from the minimum.
 * The constructor seeds both states from index and offset and sizes the window by variant.
 * setBounds then updates all three together in the order min, window, max.
 */
package unnamed;

public final class ZoomBoundsController {
   public Object lastValue;
   public final IndexWindow range;
   public boolean dirty;
   public final IntState maxValue;
   public final IntState minValue;
   public final byte variant;

   public ZoomBoundsController(byte variant, int index, int offset) {
      this.variant = variant;
      switch (variant) {
         case 1:
            this.minValue = androidx.compose.runtime.e.b(index);
            this.maxValue = androidx.compose.runtime.e.b(offset);
            // Variant 1 builds the window with 30 and 100; every other variant uses 90 and 200.
            this.range = new IndexWindow(index, 30, 100);
            return;
         default:
            this.minValue = androidx.compose.runtime.e.b(index);
            this.maxValue = androidx.compose.runtime.e.b(offset);
            this.range = new IndexWindow(index, 90, 200);
            return;
      }
   }

   public final void setBounds(int index, int offset) {
      byte variant = this.variant;
      IntState maxValue = this.maxValue;
      IndexWindow range = this.range;
      IntState minValue = this.minValue;
      switch (variant) {
         case 0:
            // The index is compared as a float, so -1 fails the check. Variant 0 reports a plain
            // message, while other variants append the index, for example "Index should be
            // non-negative (-1)". If the fail call returns, the values are stored anyway.
            if (!(index >= 0.0F)) {
               LayoutLog.fail("Index should be non-negative");
            }

            minValue.setValue(index);
            range.setIndex(index);
            maxValue.setValue(offset);
            break;
         default:
            if (!(index >= 0.0F)) {
               StringBuilder message = new StringBuilder("Index should be non-negative (");
               message.append(index);
               message.append(')');
               LayoutLog.fail(message.toString());
            }

            minValue.setValue(index);
            range.setIndex(index);
            maxValue.setValue(offset);
      }
   }
}
