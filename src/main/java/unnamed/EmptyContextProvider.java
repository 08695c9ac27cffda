/*
 * Singleton CoroutineScope whose context is EmptyCoroutineContext, so the scope carries no job,
 * dispatcher or other context elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextProvider implements CoroutineScope {
   public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

   @Override
   public CoroutineContext getCoroutineContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
