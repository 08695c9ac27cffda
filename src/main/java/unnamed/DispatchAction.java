/*
 * Defers one callback call. actionType decides how payload is passed: unchanged, wrapped in a
 * SortType, or prefixed with '#'.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
   public final byte actionType;
   public final Function1 callback;
   public final String payload;

   public DispatchAction(byte actionType, String payload, Function1 callback) {
      this.actionType = actionType;
      this.callback = callback;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte actionType = this.actionType;
      String payload = this.payload;
      Function1 callback = this.callback;
      switch(actionType) {
      case 0:
         callback.invoke(payload);
         return Unit.INSTANCE;
      case 1:
         callback.invoke(payload);
         return Unit.INSTANCE;
      case 2:
         callback.invoke(new SortType(payload));
         return Unit.INSTANCE;
      case 3:
         // Throws a NullPointerException before the callback runs if payload is null.
         payload.getClass();
         callback.invoke(payload);
         return Unit.INSTANCE;
      default:
         // Any other type, for example 7 with payload red, passes #red.
         callback.invoke("#" + payload);
         return Unit.INSTANCE;
      }
   }
}
