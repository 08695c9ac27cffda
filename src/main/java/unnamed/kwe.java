/*
 * Counts reports from the items tracked by an lwe and notifies that owner's mwe listener. b
 * forwards only its first call until a reset. c notifies once the count reaches owner.a.size(),
 * then resets the round.
 */
package unnamed;

public final class kwe extends k9g {
   public final lwe e;
   public boolean c;
   public int d;

   public kwe(lwe e) {
      this.e = e;
      this.c = false;
      this.d = 0;
   }

   @Override
   public final void b() {
      // The flag c makes repeated b calls forward only once per round.
      if (!this.c) {
         this.c = true;
         mwe listener = this.e.d;
         if (listener != null) {
            listener.b();
         }
      }
   }

   @Override
   public final void c() {
      int count = ++this.d;
      lwe owner = this.e;
      // Notify only once every tracked item has reported.
      if (count == owner.a.size()) {
         mwe listener = owner.d;
         if (listener != null) {
            listener.c();
         }

         // Resetting d, c and owner.e after notifying starts a new round. For example, with three
         // items the third call notifies, and the fourth call counts from 1 again.
         this.d = 0;
         this.c = false;
         owner.e = false;
      }
   }
}
