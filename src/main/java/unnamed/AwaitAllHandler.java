/*
 * Completion handler for one of several deferred values awaited together, all sharing one
 * continuation and one pending counter. A non-null cause tries to resume the continuation with a
 * failed state; only the handler whose tryResume succeeds disposes the other handlers. A null
 * cause decrements the shared counter. The handler that brings the counter to zero loads every
 * result in array order and resumes the continuation with the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Result;

public final class AwaitAllHandler extends JobNodeBase {

   // Field offset used for volatile reads of the disposer
   public static final long DISPOSER_OFFSET;
   /**
    * Read only through a volatile Unsafe load at DISPOSER_OFFSET, so a value written from another
    * thread is seen.
    */
   private volatile Object _disposer$volatile;
   public Cancelable owner;
   public final AwaitAllDeferreds awaitAll;
   public final Continuation2 continuation;

   static {
      try {
         // The field name string must match the declared field. Renaming the field makes
         // getDeclaredField fail when the class loads.
         DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitAllHandler.class.getDeclaredField("_disposer$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public AwaitAllHandler(AwaitAllDeferreds awaitAll, Continuation2 continuation) {
      super();
      this.awaitAll = awaitAll;
      this.continuation = continuation;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      int index = 0;
      Continuation2 continuation = this.continuation;
      if (cause != null) {
         // tryResume returns a token only when this call wins the right to resume. Null means the
         // continuation was already resumed, so nothing else happens.
         UnexpectedLiteral token = continuation.tryResume(new CompletedState(cause, false), null);
         if (token != null) {
            continuation.completeResume(token);
            // Disposal happens only on the winning failure path, and only when a disposer has been
            // stored.
            DisposeHandlersOnCancel disposer = (DisposeHandlersOnCancel) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
            if (disposer != null) {
               disposer.disposeAll();
               return;
            }
         }
      } else {
         AtomicIntegerFieldUpdater pending = AwaitAllDeferreds.PENDING_COUNT;
         AwaitAllDeferreds awaitAll = this.awaitAll;
         // For example, with three deferreds the third completion takes the counter from 1 to 0,
         // and only that handler builds the result list.
         if (pending.decrementAndGet(awaitAll) == 0) {
            SuspendableLoader[] deferreds = awaitAll.deferreds;
            ArrayList results = new ArrayList<>(deferreds.length);
            int length = deferreds.length;
            for (; index < length; index++) {
               // Results follow the order of the deferreds array, not the order in which they
               // completed.
               results.add(deferreds[index].load());
            }
            continuation.resumeWith(Result.constructor_impl(results));
         }
      }
   }

   /**
    * Rethrows any throwable without declaring it, because the generic cast is erased; the method
    * never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
