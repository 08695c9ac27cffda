/*
 * Replays a ShowMessageDialog call, with the stored enabled flag, three callbacks and flags, as a
 * two-argument composable function. Both switch branches make the same call, so kind has no effect
 * on the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda2 implements Function2 {
   public final boolean enabled;
   public final byte kind;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final Function0 onTertiary;
   /**
    * Stored as a full int; bit 0 is added only when the mask is spread in invoke.
    */
   public final int flags;

   public ToggleContentLambda2(boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int flags, byte kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            // The second argument is only unboxed, so a null changed throws and its value is
            // otherwise ignored.
            UiComposer composer = (UiComposer)composerObject;
            ((Integer)changed).intValue();
            // Bit 0 is set before spreading, so stored flags of 0 are passed as the spread of 1.
            int spreadFlags = DialogComposables.spreadBitPairs(this.flags | 1);
            DialogComponents2.ShowMessageDialog(
               this.enabled, this.onPrimary, this.onSecondary, this.onTertiary, composer, spreadFlags
            );
            return Unit.INSTANCE;
         }
         default: {
            UiComposer composer = (UiComposer)composerObject;
            ((Integer)changed).intValue();
            int spreadFlags = DialogComposables.spreadBitPairs(this.flags | 1);
            DialogComponents2.ShowMessageDialog(
               this.enabled, this.onPrimary, this.onSecondary, this.onTertiary, composer, spreadFlags
            );
            return Unit.INSTANCE;
         }
      }
   }
}
