/*
 * Routes every coroutine dispatch, yield, dispatch-needed check and limitedParallelism request to
 * one of two dispatchers, chosen afresh on each call from the int field c: jw4.b while c is 1, the
 * wrapped delegate otherwise.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends Dispatcher2 {
   /**
    * Memory offset of c, used for the volatile read in currentDispatcher.
    */
   public static final long STATE_OFFSET;
   public final Dispatcher2 delegate;
   // Looked up by name below; while it is 1, work goes to the fallback dispatcher.
   public volatile int c;

   static {
      try {
         STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("c"));
      } catch (Throwable e) {
         // rethrow throws the original Throwable unchanged, so a failed field lookup surfaces
         // as-is during class initialization.
         throw rethrow(e);
      }
   }

   public DeferredDispatcher(Dispatcher2 delegate) {
      this.delegate = delegate;
      // A new instance starts in the state where jw4.b receives the work.
      this.c = 1;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      this.currentDispatcher().dispatch(context, block);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable block) {
      this.currentDispatcher().dispatchYield(context, block);
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      return this.currentDispatcher().isDispatchNeeded(context);
   }

   @Override
   public final Dispatcher2 limitedParallelism(int parallelism) {
      return this.currentDispatcher().limitedParallelism(parallelism);
   }

   public final Dispatcher2 currentDispatcher() {
      if (UnsafeHolder.UNSAFE.getIntVolatile(this, STATE_OFFSET) == 1) {
         return jw4.b;
      }

      return this.delegate;
   }

   @Override
   public final String toString() {
      return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
