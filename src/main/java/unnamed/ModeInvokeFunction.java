/*
 * Wraps a call to FirstOpenTermsGate as a two-argument function. The first argument is taken as
 * the Composer, and the owner, settings and handler captured at construction are passed along. The
 * mode byte selects a branch, and both branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeInvokeFunction implements Function2 {
   public final byte mode;
   public final TemplateRepository handler;
   public final Modifier2 owner;
   public final HomeBannerRepository settings;

   public ModeInvokeFunction(Modifier2 owner, HomeBannerRepository settings, TemplateRepository handler, int flags, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.settings = settings;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.mode) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // The second argument is ignored. The changed mask always comes from spreadBitPairs(1).
         int changed = BitMaskUtils.spreadBitPairs(1);
         FirstOpenTermsGateKt.FirstOpenTermsGate(this.owner, this.settings, this.handler, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = BitMaskUtils.spreadBitPairs(1);
         // Any mode other than 0 lands here.
         FirstOpenTermsGateKt.FirstOpenTermsGate(this.owner, this.settings, this.handler, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
