/*
 * Carries a boolean, two callbacks and a changed mask, and on invoke hands them with the Composer
 * to one of four composables: kind 0, 1, 2, or any other value for the last. Every branch ORs 1
 * into the mask and passes it through updateChangedFlags before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfirmDialogInvoker implements Function2 {
   public final boolean state;
   public final Function0 firstCallback;
   public final Function0 secondCallback;
   /**
    * Kept unmodified; the OR with 1 is redone on every invoke.
    */
   public final int changed;
   public final byte kind;

   public ConfirmDialogInvoker(boolean state, Function0 firstCallback, Function0 secondCallback, int changed, byte kind) {
      this.kind = kind;
      this.state = state;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The Integer argument is unboxed only to require it: a null throws NullPointerException,
      // and its value is ignored.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int updatedChanged;
      // The byte is widened to int, so negative kinds also fall to default.
      switch(this.kind) {
      case 0:
         updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         AiCoverDialogs.showCancelConfirmDialog(this.state, this.firstCallback, this.secondCallback, composer, updatedChanged);
         return Unit.INSTANCE;
      case 1:
         updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         AiAvatarVideoGenerateContentKt.ToggleButton(this.state, this.firstCallback, this.secondCallback, composer, updatedChanged);
         return Unit.INSTANCE;
      case 2:
         updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         HistoryUi.ConfirmDialog(this.state, this.firstCallback, this.secondCallback, composer, updatedChanged);
         return Unit.INSTANCE;
      default:
         updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         VideoQuotaUi.showActionButtons(this.state, this.firstCallback, this.secondCallback, composer, updatedChanged);
         return Unit.INSTANCE;
      }
   }
}
