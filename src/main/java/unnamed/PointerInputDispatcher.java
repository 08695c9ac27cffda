/*
 * Runs the stored Function1 in one of two ways, chosen by the variant byte. Variant 0 runs it
 * through CoroutineUtils2.runScoped wrapped in SuspendTaskLambda2; any other value runs it inside
 * awaitPointerEventScope wrapped in PointerEventLambda.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class PointerInputDispatcher implements PointerInputEventHandler {

   public final byte variant;
   public final Function1 handler;

   public PointerInputDispatcher(Function1 value, byte v) {
      this.variant = v;
      this.handler = value;
   }

   @Override
   public final Object invoke(PointerInputScope $this$pointerInput, Continuation c) {
      Function1 function10 = this.handler;
      switch(this.variant) {
         case 0: {
            Object result = CoroutineUtils2.runScoped($this$pointerInput, new SuspendTaskLambda2(function10, null, (byte) 0), c);
            // A suspended call hands COROUTINE_SUSPENDED back so the caller suspends too, while
            // any finished result is reported as Unit.
            return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
         }
         default: {
            PointerEventLambda block = new PointerEventLambda(function10, null);
            // This path needs the scope to be a PointerInputNode; any other scope throws
            // ClassCastException.
            Object result1 = ((PointerInputNode)$this$pointerInput).awaitPointerEventScope(block, c);
            return result1 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result1;
         }
      }
   }
}
