/*
 * Init-finished callback whose kind byte selects the target type. Kind 0 treats the target as pva,
 * logs through its d logger when present and calls its c listener with 1. Any other kind treats
 * the target as c8b, logs with the setting's B flag, sets c to true and only then calls b().
 */
package unnamed;

public final class nva implements q28 {

   public final byte a;

   public final Object b;

   public nva(byte kind, Object target) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void a() {
      switch (this.a) {
         case 0: {
            pva delivery = (pva) this.b;
            mz3 logger = delivery.d;
            if (logger != null) {
               logger.w(f4g.e("RDelivery", delivery.k.a), "onInitFinish", true);
            }

            a5e listener = delivery.c;
            if (listener != null) {
               listener.f(1);
            }

            return;
         }
         default: {
            xva setting = ((c8b) this.b).f;
            mz3 logger = setting.b;
            if (logger != null) {
               logger.w(f4g.e("RDelivery_RequestDispatcher", setting.a), "onInitFinish", ((c8b) this.b).f.B);
            }

            ((c8b) this.b).c = true;
            ((c8b) this.b).b();
            return;
         }
      }
   }
}
