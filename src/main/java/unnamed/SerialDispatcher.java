package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher that holds tasks in a queue while that queue is paused. */
public final class SerialDispatcher extends Dispatcher2 {
  public final DispatchQueue dispatchQueue =
      new DispatchQueue((byte) 0);

  /**
   * {@inheritDoc}
   *
   * @param context the CoroutineContext of this dispatch
   */
  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    // Reading the registry makes sure it is initialized.
    Object defaultDispatcher = DispatcherRegistry.defaultDispatcher;
    // Dispatch is needed when the immediate main dispatcher needs it, or while the queue is paused
    // and not finished, so paused work never runs inline.
    return DispatcherProvider.main.immediate.isDispatchNeeded(context)
        || (!dispatchQueue.finished && dispatchQueue.paused);
  }

  /**
   * {@inheritDoc}
   *
   * @param context the CoroutineContext of this dispatch
   */
  @Override
  public void dispatchYield(CoroutineContext context, Runnable block) {
    Object defaultDispatcher = DispatcherRegistry.defaultDispatcher;
    MainDispatcher immediate = DispatcherProvider.main.immediate;
    // Uses the same pause test as isDispatchNeeded. The two checks must stay in step.
    if (!immediate.isDispatchNeeded(context) && !dispatchQueue.finished && dispatchQueue.paused) {
      // Paused and not finished: keep the task in the queue instead of dispatching it.
      if (((ArrayDeque) dispatchQueue.queue).offer(block)) {
        dispatchQueue.drainQueue();
        return;
      }
      StateChecks.fail("cannot enqueue any more runnables");
      return;
    }
    // Otherwise the block is wrapped together with the queue and handed to the immediate
    // dispatcher.
    immediate.dispatchYield(context, new DispatchQueueTask(dispatchQueue, block, (byte) 6));
  }
}
