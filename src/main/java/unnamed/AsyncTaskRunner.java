/*
 * Runs submitted work through one shared queue (serialExecutor), and is usable only while refCount
 * is above zero, which both submit methods check first through VideoUiKt.checkTrue. submitTask
 * looks at the caller's CancelToken first and returns an already cancelled OptionalValue if its
 * task is complete. Otherwise it builds a Promise, wraps the caller's executor in a
 * CancellableExecutor and queues a TaskSubmission, then returns the promise's task at once.
 * scheduleRelease queues a TaskRunnable3 on the same queue. Subclasses supply onStart and onStop.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncTaskRunner {
   public final AtomicInteger refCount = new AtomicInteger(0);
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final DiskLruEditor serialExecutor = new DiskLruEditor((byte)8);

   public abstract void onStart() throws NonEmptyMessageException;

   public abstract void onStop();

   public final OptionalValue submitTask(Executor executor, Callable callable, CancelToken threadContext) {
      // Callers must already hold a reference, meaning refCount is at least 1, before they submit
      // anything.
      VideoUiKt.checkTrue(this.refCount.get() > 0);
      // Cancellation already requested: hand back a result that is cancelled right away.
      if (((OptionalValue) threadContext.task).isComplete()) {
         OptionalValue empty = new OptionalValue();
         empty.setCancelled();
         return empty;
      } else {
         // The promise is tied to the token from this delegate, not to the caller's token. The
         // caller's token goes to CancellableExecutor and TaskSubmission alongside it.
         TaggedDelegate deletion = new TaggedDelegate((byte)19);
         Promise promise = new Promise((CancelToken) deletion.delegate);
         CancellableExecutor onFailure = new CancellableExecutor(executor, threadContext, deletion, promise);
         TaskSubmission runnable = new TaskSubmission(this, threadContext, deletion, callable, promise);
         // The runnable is handed to the queue with the wrapping executor, not the raw one, so the
         // caller's token and the promise are in reach when it runs.
         this.serialExecutor.enqueue(runnable, onFailure);
         return promise.task;
      }
   }

   public final void scheduleRelease(Executor executor) {
      VideoUiKt.checkTrue(this.refCount.get() > 0);
      Promise promise = new Promise();
      // It goes through the same serialExecutor as submitTask, but runs on the plain executor the
      // caller passed.
      TaskRunnable3 runnable = new TaskRunnable3(this, promise, (byte)15);
      this.serialExecutor.enqueue(runnable, executor);
   }
}
