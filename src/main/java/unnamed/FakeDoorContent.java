/*
 * A composable content lambda for a FakeDoorState, with kind selecting the behaviour. Kind 0 wraps
 * a remembered kind-1 instance in ToggleWrapper. Kind 1 draws ClickableRow when the composer asks
 * to compose, and any other kind draws it without that check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeDoorContent implements Function2 {
   public final byte kind;
   public final FakeDoorState content;

   public FakeDoorContent(FakeDoorState content, byte kind) {
      this.kind = kind;
      this.content = content;
   }

   /**
    * Fixes kind at 2, which takes the default branch.
    */
   public FakeDoorContent(FakeDoorState content, int ignored) {
      this.kind = 2;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      UiComposer composer = (UiComposer)composerObject;
      Integer changedFlags = (Integer)changed;
      switch (this.kind) {
         case 0: {
            int flags = changedFlags;
            // The second argument is false only when the low two bits of changed equal 2, as with
            // changed 2; values such as 0 or 3 make it true.
            if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
               // The inner lambda is created with kind 1 under a fixed group key, so it is the one
               // that renders the row.
               AppHelpers.ToggleWrapper(
                  false, ComposeHelpersKt2.rememberDelayedState(329268839, new FakeDoorContent(this.content, (byte)1), composer), composer, 48, 1
               );
            } else {
               composer.skipGroup();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            int flags = changedFlags;
            if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
               ProjectScreensKt.ClickableRow(this.content, composer, 8);
            } else {
               composer.skipGroup();
            }

            return Unit.INSTANCE;
         }
         default:
            changedFlags.getClass();
            ProjectScreensKt.ClickableRow(this.content, composer, DialogComposables.spreadBitPairs(9));
            return Unit.INSTANCE;
      }
   }
}
