/*
 * Captures the arguments of one CheckboxItem call and replays that call each time it is invoked
 * with a Composer. The first argument must be a Composer or the cast throws; the captured fields
 * are final, so every replay passes the same values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Both id branches make the same CheckboxItem call with the same captured values. The second
 * argument is ignored.
 */
public final class CheckboxItemAction implements Function2 {
   public final byte id;
   public final Modifier element;
   public final List items;
   public final Function0 action;
   public final Function1 callback;
   public final int changed;

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.id) {
         case 0: {
            Composer c = (Composer) p0;
            // The lowest bit of changed is always set before the value goes to mng.e.
            int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ContinuousRangeKt.CheckboxItem(element, items, action, callback, c, i);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) p0;
            // Same flag update as the first branch, so every id yields an identical call.
            int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ContinuousRangeKt.CheckboxItem(element, items, action, callback, composer, i);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * id is read only by the switch in invoke, where any value other than 0 takes the default
    * branch.
    */
   public CheckboxItemAction(Modifier element, List items, Function0 action, Function1 callback, int changed, byte id) {
      this.id = id;
      this.element = element;
      this.items = items;
      this.action = action;
      this.callback = callback;
      this.changed = changed;
   }
}
