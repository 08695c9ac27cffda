/*
 * Function0 whose kind byte decides what invoke returns from owner. Kind 0 yields
 * owner.styleStore.get(), and every other kind yields owner.transformStore.get(), read anew on
 * each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
   public final byte kind;
   public final TitleCardTimelineRepository owner;

   public ProviderInvoker(TitleCardTimelineRepository owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.owner.styleStore.get();
         default:
            return this.owner.transformStore.get();
      }
   }
}
