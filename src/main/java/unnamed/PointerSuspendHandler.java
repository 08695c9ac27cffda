/*
 * A pointer input handler that picks one of two suspending bodies by its id byte and gives both
 * mutable values to it. Id 0 runs a SuspendTaskLambda2 through CoroutineUtils2.runScoped, and any
 * other id runs a ProgressLambda2 through CoroutineHelpers.runInScope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerSuspendHandler implements PointerInputEventHandler {
   public final byte $$id;
   public final MutableValue primary;
   public final MutableValue secondary;

   public PointerSuspendHandler(MutableValue primary, MutableValue secondary, byte id) {
      this.$$id = id;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(CacheHeaderMarker scope, Continuation continuation) {
      byte id = this.$$id;
      MutableValue secondary = this.secondary;
      MutableValue primary = this.primary;
      Object result;
      switch(id) {
         case 0:
            result = CoroutineUtils2.runScoped(scope, new SuspendTaskLambda2(primary, secondary, null, (byte) 1), continuation);
            // Passing the suspended marker back unchanged lets the coroutine resume later; Unit is
            // returned once the body finishes.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }

            return Unit.INSTANCE;
         default:
            result = CoroutineHelpers.runInScope(scope, null, null, new ProgressLambda2(scope, primary, secondary, (byte) 0), continuation, 7);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }

            return Unit.INSTANCE;
      }
   }
}
