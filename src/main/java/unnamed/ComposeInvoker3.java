/*
 * Captures the arguments of one progress composable call so Compose can invoke it again as a
 * two-argument function. invoke casts its first argument to Composer, ignores the second, and
 * calls ProgressComposable.Render with the stored fields. It also passes a changed mask derived
 * from changedFlags and the stored defaultFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker3 implements Function2 {
   public final String label;
   public final Function0 action;
   public final long value;
   public final float fraction;
   public final int changedFlags;
   public final byte defaultFlags;

   /**
    * value is kept as the whole long. defaultFlags keeps only its low 8 bits.
    */
   public ComposeInvoker3(String label, Function0 action, long value, float fraction, int changedFlags, int defaultFlags) {
      this.label = label;
      this.action = action;
      this.value = value;
      this.fraction = fraction;
      this.changedFlags = changedFlags;
      this.defaultFlags = (byte)defaultFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      long value = this.value;
      Composer composer = (Composer)composerArg;
      // Bit 0 is set on changedFlags before it passes through spreadBitPairs, whatever
      // changedFlags held. For example, changedFlags 0 and 6 both go in with bit 0 on, as 1 and 7.
      int changed = DialogComposables.spreadBitPairs(this.changedFlags | 1);
      ProgressComposable.Render(this.label, this.action, value, this.fraction, composer, changed, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
