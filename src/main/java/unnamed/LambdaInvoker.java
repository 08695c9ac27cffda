/*
 * Stores the arguments of PackagingTutorialUi.TutorialStateContent and repeats that call when
 * invoked as a two-argument function. The first argument is cast to cv3, and the Integer second
 * argument is unboxed and then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
   /**
    * Tells call sites that share this class apart. Every value, including 0, leads to the same
    * call.
    */
   public final byte kind;
   public final PackagingTemplateTutorialUiState state;
   public final CameraEvent owner;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final Function0 onTertiary;
   public final Function0 onQuaternary;

   public LambdaInvoker(
      PackagingTemplateTutorialUiState state,
      CameraEvent owner,
      Function0 onPrimary,
      Function0 onSecondary,
      Function0 onTertiary,
      Function0 onQuaternary,
      int flags,
      byte kind
   ) {
      this.kind = kind;
      this.state = state;
      this.owner = owner;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onTertiary = onTertiary;
      this.onQuaternary = onQuaternary;
   }

   @Override
   public final Object invoke(final Object arg1, final Object arg2) {
      // Both branches make the same call, so the kind byte does not change the outcome. Each
      // branch passes mng.e(1) as the flag word instead of a captured value.
      switch (this.kind) {
         case 0: {
            cv3 composer = (cv3) arg1;
            ((Integer) arg2).intValue();
            int changed = mng.e(1);
            PackagingTutorialUi.TutorialStateContent(
               this.state, this.owner, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, composer, changed
            );
            return Unit.INSTANCE;
         }
         default: {
            cv3 composer = (cv3) arg1;
            ((Integer) arg2).intValue();
            int changed = mng.e(1);
            PackagingTutorialUi.TutorialStateContent(
               this.state, this.owner, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, composer, changed
            );
            return Unit.INSTANCE;
         }
      }
   }
}
