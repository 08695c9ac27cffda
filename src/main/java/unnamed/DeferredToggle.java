/*
 * Wraps a toggle callback and a captured checked state as a no-argument function. Calling invoke
 * passes the negated state to the callback and returns Unit. The itemType byte picks a case, but
 * every case makes the same call. Only case 3 allows a null callback; any other variant throws a
 * NullPointerException if built with null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredToggle implements Function0 {
   public final byte itemType;
   public final Function1 onCheckedChange;
   public final boolean isChecked;

   /**
    * Arguments come in the order callback, state, variant byte, which differs from the field
    * order.
    */
   public DeferredToggle(Function1 onCheckedChange, boolean isChecked, byte itemType) {
      this.itemType = itemType;
      this.onCheckedChange = onCheckedChange;
      this.isChecked = isChecked;
   }

   @Override
   public final Object invoke() {
      // The state is fixed at construction, so repeated calls send the same value. For example, a
      // toggle built with isChecked false passes true on every call; it does not alternate.
      boolean checked = this.isChecked;
      Function1 callback = this.onCheckedChange;
      Object result;
      switch (this.itemType) {
         case 0:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         case 1:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         case 2:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         case 3:
            // This variant may be created without a callback
            if (callback != null) {
               callback.invoke(!checked);
            }

            result = Unit.INSTANCE;
            break;
         case 4:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         case 5:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         case 6:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         case 7:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         case 8:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
            break;
         // Any itemType above 8, and any negative byte, lands here and acts like the numbered
         // cases.
         default:
            callback.invoke(!checked);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
