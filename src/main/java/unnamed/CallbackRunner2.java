/*
 * Runs an action chosen by kind: kind 0 casts target to UserCenterController and passes null to
 * its updateListener, and any other kind only null-checks target.
 */
package unnamed;

public final class CallbackRunner2 implements sw4 {
   public final byte kind;
   public final DialogHost2 target;

   public CallbackRunner2(DialogHost2 target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a() {
      switch (this.kind) {
      case 0:
         ((UserCenterController)this.target).updateListener(null);
         return;
      default:
         this.target.getClass();
         return;
      }
   }
}
