/*
 * Holds two Function1 callbacks, first and second, which are set once in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackPair {
   public final Function1 first;
   public final Function1 second;

   public CallbackPair(Function1 first, Function1 second) {
      this.first = first;
      this.second = second;
   }
}
