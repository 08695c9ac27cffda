/*
 * Holds one ViewBinder; toString prints it as WaiterEB(...) using the binder's own toString.
 */
package unnamed;

public final class WaiterEventBox {
   public final ViewBinder waiter;

   public WaiterEventBox(ViewBinder waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ')';
   }
}
