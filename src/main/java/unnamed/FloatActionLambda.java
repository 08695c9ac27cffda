/*
 * Composable invoker that holds a float and a callback. With opCode 0 it renders
 * AiAvatarBackgroundComponents.showPanel, and any other opCode renders SearchUiKt.viewAllButton.
 * Both branches pass a changed mask from spreadBitPairs(1), and the second invoke argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatActionLambda implements Function2 {
   public final byte opCode;
   public final float value;
   public final Function0 action;

   /**
    * The int argument is not stored; only value, action and opCode are kept.
    */
   public FloatActionLambda(float value, Function0 action, int unused, byte opCode) {
      this.opCode = opCode;
      this.value = value;
      this.action = action;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      byte opCode = this.opCode;
      // The first argument must be a Composer, or the cast throws before either branch runs.
      Composer composer = (Composer)composerArg;
      switch (opCode) {
         case 0: {
            int changed = DialogComposables.spreadBitPairs(1);
            AiAvatarBackgroundComponents.showPanel(this.value, this.action, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = DialogComposables.spreadBitPairs(1);
            SearchUiKt.viewAllButton(this.value, this.action, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
