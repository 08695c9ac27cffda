package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both id branches make the same CheckboxItem call with the same captured values. The second
 * argument is ignored.
 */
public final class ComposableAction implements Function2 {
   public final byte id;
   public final ContextElement element;
   public final List items;
   public final Function0 action;
   public final Function1 callback;
   public final int changed;

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.id) {
         case 0: {
            cv3 c = (cv3) p0;
            // The lowest bit of changed is always set before the value goes to mng.e.
            int i = mng.e(changed | 1);
            ContinuousRangeKt.CheckboxItem(element, items, action, callback, c, i);
            return Unit.INSTANCE;
         }
         default: {
            cv3 composer = (cv3) p0;
            int i = mng.e(changed | 1);
            ContinuousRangeKt.CheckboxItem(element, items, action, callback, composer, i);
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableAction(ContextElement element, List items, Function0 action, Function1 callback, int changed, byte id) {
      this.id = id;
      this.element = element;
      this.items = items;
      this.action = action;
      this.callback = callback;
      this.changed = changed;
   }
}
