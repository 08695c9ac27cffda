package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotGuard {
   public final TaskLambda source;
   public final AtomicBoolean closed;

   public OneShotGuard(TaskLambda source) {
      this.source = source;
      // closed starts false and is atomic, so concurrent callers can flip it only once.
      this.closed = new AtomicBoolean(false);
   }
}
