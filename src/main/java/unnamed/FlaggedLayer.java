/*
 * SelectionNode subclass that adds a mutable enabled flag, which is false until assigned.
 * applyProperties writes the flag's current value into the receiver through FlagSetter.set. Every
 * constructor argument goes straight to SelectionNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlaggedLayer extends SelectionNode {
   public boolean enabled;

   public FlaggedLayer(EventEmitter document, HandlerFactory mutator, boolean markLongRun, boolean tagCanvas, String subject, SemanticsConfig description, Function0 onDispose) {
      super(document, mutator, markLongRun, tagCanvas, subject, description, onDispose);
   }

   @Override
   public final void applyProperties(ResultCallback6 receiver) {
      FlagSetter.set(receiver, this.enabled);
   }
}
