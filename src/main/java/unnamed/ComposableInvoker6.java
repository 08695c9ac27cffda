/*
 * Restart lambda that calls ListComposables.renderEmptyOrList again with the value, items, index
 * and callback captured at construction, then returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker6 implements Function2 {
   public final long value;
   public final List items;
   public final int index;
   public final Function1 callback;
   public final int changed;

   public ComposableInvoker6(long value, List items, int index, Function1 callback, int changed) {
      this.value = value;
      this.items = items;
      this.index = index;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      cv3 cv = (cv3)composer;
      // Bit 0 of the captured changed mask is forced on before mng.e converts it. The flags
      // argument given to invoke is never read.
      int updatedFlags = mng.e(this.changed | 1);
      ListComposables.renderEmptyOrList(this.value, this.items, this.index, this.callback, cv, updatedFlags);
      return Unit.INSTANCE;
   }
}
