/*
 * Composable restart lambda. Mode 0 calls lm2.a again with a captured modifier, and every other
 * mode calls UserCenterComposables.SettingsScreen again with a captured DeleteUserAction. Both
 * force bit 0 of the stored changed value before mng.e converts it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter2 implements Function2 {
   public final byte mode;
   public final Object target;
   public final byte changed;

   public LambdaAdapter2(Object target, int changed, byte mode) {
      this.mode = mode;
      this.target = target;
      // changed is narrowed to a byte, so only its low 8 bits survive. For example, 0x1FF is
      // stored as -1, and (changed | 1) then sign-extends back to -1.
      this.changed = (byte)changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.mode) {
      case 0: {
         dq8 modifier = (dq8)this.target;
         cv3 cv = (cv3)composer;
         lm2.a(modifier, cv, mng.e(this.changed | 1));
         return Unit.INSTANCE;
      }
      default: {
         DeleteUserAction action = (DeleteUserAction)this.target;
         cv3 cv = (cv3)composer;
         UserCenterComposables.SettingsScreen(action, cv, mng.e(this.changed | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
