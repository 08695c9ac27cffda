/*
 * A no-argument callback whose behaviour is picked by mode. Mode 0 runs callback if first holds
 * true, and otherwise sets second to true. Mode 1 clears first, sets second, then runs callback.
 * Any other mode builds a LazyPageItems from the content and key functions held in first and
 * second, with a count returned by callback. The three-argument constructor fixes mode 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FlagCallback implements Function0 {
   public final byte mode;
   public final Function0 callback;
   public final MutableValue first;
   public final MutableValue second;

   public FlagCallback(Function0 callback, MutableValue first, MutableValue second, byte mode) {
      this.mode = mode;
      this.callback = callback;
      this.first = first;
      this.second = second;
   }

   public FlagCallback(MutableValue first, MutableValue second, Function0 callback) {
      this.mode = (byte)2;
      this.first = first;
      this.second = second;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            // Runs the callback once the first flag is set, otherwise raises the second flag.
            if ((Boolean)this.first.getValue()) {
               this.callback.invoke();
            } else {
               this.second.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
         case 1:
            // Both flags are updated before callback runs, so the callback sees first as false and
            // second as true.
            this.first.setValue(Boolean.FALSE);
            this.second.setValue(Boolean.TRUE);
            this.callback.invoke();
            return Unit.INSTANCE;
         default:
            Function4 content = (Function4)this.first.getValue();
            Function1 key = (Function1)this.second.getValue();
            // Here callback must return a Number; its int value becomes the item count.
            int count = ((Number)this.callback.invoke()).intValue();
            return new LazyPageItems(content, key, count);
      }
   }
}
