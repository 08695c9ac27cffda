/*
 * Captures the arguments of a confirm-dialog call so they can be replayed later. Each invoke
 * passes the stored values, plus the composer it receives, to DialogComponents.renderConfirmDialog
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda14 implements Function2 {
   public final boolean visible;
   public final String title;
   public final boolean enabled;
   public final Function0 onDismiss;
   public final Function1 onConfirm;
   public final Function0 onClick;
   public final Function0 onPositiveSelected;
   public final int changed;

   public ContentLambda14(
      boolean visible,
      String title,
      boolean enabled,
      Function0 onDismiss,
      Function1 onConfirm,
      Function0 onClick,
      Function0 onPositiveSelected,
      int changed
   ) {
      this.visible = visible;
      this.title = title;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onClick = onClick;
      this.onPositiveSelected = onPositiveSelected;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      ((Number)changedArg).intValue();
      // The stored changed flags get their low bit set with | 1 before spreadBitPairs transforms
      // them, so a stored 6 is passed on as 7.
      DialogComponents.renderConfirmDialog(
         this.visible,
         this.title,
         this.enabled,
         this.onDismiss,
         this.onConfirm,
         this.onClick,
         this.onPositiveSelected,
         (Composer)composer,
         DialogComposables.spreadBitPairs(this.changed | 1)
      );
      return Unit.INSTANCE;
   }
}
