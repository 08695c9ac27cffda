/*
 * A single-element modifier: fold applies operation once with this, and any tests predicate on
 * this alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierWrapper extends ContextElement {
   @Override
   default Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   default boolean any(Function1 predicate) {
      return (Boolean) predicate.invoke(this);
   }
}
