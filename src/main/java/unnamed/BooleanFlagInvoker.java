/*
 * Adapts a two-argument function call into one call of PlayerOverlayUi.showStatusMessage. It
 * passes along the owner, three flags and callback captured at construction, plus the Composer
 * supplied as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanFlagInvoker implements Function2 {
   public final Modifier2 owner;
   public final boolean includeHeader;
   public final boolean showFooter;
   public final boolean animated;
   public final Function0 callback;

   public BooleanFlagInvoker(Modifier2 owner, boolean includeHeader, boolean showFooter, boolean animated, Function0 callback, int flags) {
      this.owner = owner;
      this.includeHeader = includeHeader;
      this.showFooter = showFooter;
      this.animated = animated;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The second argument is ignored. The changed mask always comes from
      // BitMaskUtils.spreadBitPairs applied to the constant 7.
      int changed = BitMaskUtils.spreadBitPairs(7);
      PlayerOverlayUi.showStatusMessage(this.owner, this.includeHeader, this.showFooter, this.animated, this.callback, composer, changed);
      // Unit is returned because the Function2 result carries no value.
      return Unit.INSTANCE;
   }
}
