package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotGuard<T> {
   public final Function0<T> source;
   public final AtomicBoolean closed;

   public OneShotGuard(Function0<T> source) {
      this.source = source;
      // closed starts false and is atomic, so concurrent callers can flip it only once.
      this.closed = new AtomicBoolean(false);
   }
}
