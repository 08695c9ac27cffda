/*
 * Future for callers that forwards waiting, completion checks and listener registration to the jw2
 * in b. It holds its hw2 completer only through a weak reference. A successful cancel clears the
 * completer's fields if the completer is still reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class kw2 implements i18 {
   public final jw2 b = new jw2(this);
   /**
    * Weak, so this future does not keep the completer alive; get() returns null once the completer
    * has been collected.
    */
   public final WeakReference a;

   public kw2(hw2 completer) {
      this.a = new WeakReference<>(completer);
   }

   @Override
   public final boolean isCancelled() {
      // Reports cancelled only when the state in b.a is an na instance, which is narrower than
      // being done.
      return this.b.a instanceof na;
   }

   @Override
   public final boolean isDone() {
      return this.b.isDone();
   }

   @Override
   public final Object get() {
      return this.b.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
      return this.b.get(timeout, unit);
   }

   @Override
   public final void a(Runnable listener, Executor executor) {
      this.b.a(listener, executor);
   }

   /**
    * Passes the throwable to b.i and returns what that call reports.
    */
   public final boolean b(Throwable t) {
      return this.b.i(t);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // The completer is fetched before cancelling. Its a and b are cleared and c.j(null) is
      // called only if cancel succeeded and the completer has not been collected.
      hw2 completer = (hw2) this.a.get();
      boolean cancelled = this.b.cancel(mayInterruptIfRunning);
      if (cancelled && completer != null) {
         completer.a = null;
         completer.b = null;
         completer.c.j(null);
      }

      return cancelled;
   }

   @Override
   public final String toString() {
      return this.b.toString();
   }
}
