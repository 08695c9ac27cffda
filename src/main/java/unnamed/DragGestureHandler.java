/*
 * Handles pointer input by handing w05.e four callback objects built from the stored callbacks,
 * the slop distance and the shared gestureState and velocityTracker. gestureState goes into all
 * four objects and velocityTracker into two, so a value one callback writes there is visible to
 * the others. If w05.e suspends, the COROUTINE_SUSPENDED marker is passed back up; otherwise
 * invoke returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final Function0 onDown;

    public final ExpiringEntry gestureState;

    public final Function0 onUp;

    public final AnimatedValue velocityTracker;

    public final Function1 onDrag;

    public final Function0 onLongPress;

    public final float slop;
    public final Function0 onCancel;
    public final Function1 onMove;

    public DragGestureHandler(Function0 onDown, ExpiringEntry gestureState, Function0 onUp, AnimatedValue velocityTracker, Function1 onDrag, Function0 onLongPress, float slop, Function0 onCancel, Function1 onMove) {
        this.onDown = onDown;
        this.gestureState = gestureState;
        this.onUp = onUp;
        this.velocityTracker = velocityTracker;
        this.onDrag = onDrag;
        this.onLongPress = onLongPress;
        this.slop = slop;
        this.onCancel = onCancel;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(o8a scope, Continuation param2) {
        // onLongPress goes to both SwitchingLambda2 and ActionInvoker9. velocityTracker goes to
        // both LambdaDispatcher4 and GestureInvoker. The byte arguments are passed through as they
        // stand.
        final Object g = w05.e(scope,
                new LambdaDispatcher4(this.onDown, this.gestureState, this.onUp, this.velocityTracker, (byte)14),
                new SwitchingLambda2(this.gestureState, this.onLongPress, this.onDrag, (byte)1),
                new ActionInvoker9(this.gestureState, this.onLongPress, (byte)26),
                new GestureInvoker(this.gestureState, this.slop, this.onCancel,
                        this.onMove, this.velocityTracker),
                param2
        );

        // Returning the marker unchanged tells the coroutine machinery this call is still pending;
        // returning Unit here would report it finished.
        if (g == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return g;
        }
        return Unit.INSTANCE;
    }
}
