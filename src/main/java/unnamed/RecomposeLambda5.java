/*
 * Replays a stored color-selection state, content lambda and flags into one of two ColorPicker
 * composables when invoked with a composer and an Integer. The mode byte picks ColorSliders for 0
 * and ColorPickerPanel for any other value, and both paths derive their flags the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda5 implements Function2 {
   public final byte mode; // 0 for ColorSliders, otherwise ColorPickerPanel
   public final StyleColorSelection state;
   public final Function2 content;
   public final int flags;

   public RecomposeLambda5(StyleColorSelection state, Function2 content, int flags, byte mode) {
      this.state = state;
      this.content = content;
      this.flags = flags;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      cv3 composer = (cv3)composerArg;
      ((Integer)changedArg).intValue();
      switch (this.mode) {
         case 0:  // For ColorSliders
            // Bit 1 is set before mng.e, so stored flags of 4 become 5.
            int sliderFlags = mng.e(this.flags | 1);
            ColorPicker.ColorSliders(this.state, this.content, composer, sliderFlags);
            break;

         default:  // For ColorPickerPanel
            int changedFlags = mng.e(this.flags | 1);
            ColorPicker.ColorPickerPanel(this.state, this.content, composer, changedFlags);
            break;
      }

      return Unit.INSTANCE;
   }
}
