/*
 * Delays one call of a one-argument function until this object is invoked with no arguments. The
 * kind byte chooses what is passed: kind 3 passes the label's displayText, and every other kind
 * passes the whole ProjectLabel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction4 implements Function0 {
   public final byte kind;
   public final Function1 $action;
   public final ProjectLabel $argument;

   public DeferredAction4(Function1 action, ProjectLabel argument, byte kind) {
      this.kind = kind;
      this.$action = action;
      this.$argument = argument;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ProjectLabel arg = this.$argument;
      Function1 action = this.$action;
      // Kinds 0, 1 and 2 and any unlisted value behave the same way; only kind 3 differs.
      switch (kind) {
         case 0:
            action.invoke(arg);
            return Unit.INSTANCE;
         case 1:
            action.invoke(arg);
            return Unit.INSTANCE;
         case 2:
            action.invoke(arg);
            return Unit.INSTANCE;
         case 3:
            action.invoke(arg.displayText);
            return Unit.INSTANCE;
         default:
            action.invoke(arg);
            return Unit.INSTANCE;
      }
   }
}
