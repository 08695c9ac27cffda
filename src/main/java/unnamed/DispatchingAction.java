/*
 * A zero-argument action that hands a stored AiCoverHomeTemplateCardItem, or just its template id,
 * to a Function1 callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction implements Function0 {
   public final byte kind;
   public final Function1 callback;
   public final AiCoverHomeTemplateCardItem argument;

   public DispatchingAction(Function1 callback, AiCoverHomeTemplateCardItem argument, byte kind) {
       this.kind = kind;
       this.callback = callback;
       this.argument = argument;
   }

   @Override
   public final Object invoke() {
       // Kinds 0, 1, 3 and 4 pass the whole item. Kind 2 and every other value pass only
       // getTemplateId(), so kind 7, for example, behaves like kind 2.
       switch(this.kind) {
           case 0: {
               this.callback.invoke(this.argument);
               return Unit.INSTANCE;
           }
           case 1: {
               this.callback.invoke(this.argument);
               return Unit.INSTANCE;
           }
           case 2: {
               this.callback.invoke(this.argument.getTemplateId());
               return Unit.INSTANCE;
           }
           case 3: {
               this.callback.invoke(this.argument);
               return Unit.INSTANCE;
           }
           case 4: {
               this.callback.invoke(this.argument);
               return Unit.INSTANCE;
           }
           default: {
               this.callback.invoke(this.argument.getTemplateId());
               return Unit.INSTANCE;
           }
       }
   }
}
