/*
 * Adapts a one-argument call into calls on a stored two-argument function, with the mode byte
 * deciding how the argument is unpacked. The branches cover an operation result turned into a flag
 * and a message, files paired with true, a pointer change paired with part of its position delta,
 * a layer's position in its parent combined with its size, and a swipe state's visible value
 * paired with a converted velocity. Every branch returns Unit except an unrecognized result type,
 * which returns null.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction implements Function1 {
    public final Function2 callback;
    public final byte mode;

    public DispatchingFunction(Function2 function2, byte b) {
        this.mode = b;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Function2 function2 = this.callback;
        byte b = this.mode;
        switch (b) {
            case 0:
                OperationResult result = (OperationResult) obj;
                if (result instanceof OperationSucceeded) {
                    // Success passes true with an empty message; failure passes false with the
                    // failure's own message.
                    function2.invoke(Boolean.TRUE, "");
                } else if (result instanceof OperationFailed) {
                    function2.invoke(Boolean.FALSE, ((OperationFailed) result).message);
                } else {
                    // Any other result subtype is not forwarded: the callback is skipped and null
                    // is returned instead of Unit.
                    Logger3.unexpectedBranch();
                    return null;
                }
                return Unit.INSTANCE;
            // Modes 1 and 2 behave the same way.
            case 1:
                function2.invoke((File) obj, Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                function2.invoke((File) obj, Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                k8a pointerInputChange = (k8a) obj;
                // The upper 32 bits of the packed delta are shifted down and reinterpreted as
                // float bits, giving the value passed alongside the change.
                function2.invoke(pointerInputChange, Float.valueOf(Float.intBitsToFloat((int) (ItemFilter.positionDelta(pointerInputChange, false) >> 32))));
                pointerInputChange.a();
                return Unit.INSTANCE;
            case 4:
                ChildLayerAccessor childLayerAccessor = (ChildLayerAccessor) obj;
                ChildLayerAccessor parent = childLayerAccessor.getParent();
                // A layer without a parent is treated as sitting at a packed position of 0.
                long position = parent != null ? parent.positionOf(childLayerAccessor, 0L) : 0L;
                // Each float half is truncated toward zero and repacked, x in the upper 32 bits
                // and y masked into the lower 32 bits. The mask stops a negative y from filling
                // the upper half with sign bits. For example, (3.7, -1.2) becomes x 3 and y -1,
                // stored as 0x00000003FFFFFFFF.
                int x = (int) Float.intBitsToFloat((int) (position >> 32));
                long offset = BitUtils.combine(((((long) ((int) Float.intBitsToFloat((int) (position & 4294967295L)))) & 4294967295L) | (((long) x) << 32)), TaskUtil.shiftLongHalves(childLayerAccessor.getSize()));
                // The combined long is split back into its upper and lower halves to form the two
                // Integer arguments.
                function2.invoke(Integer.valueOf((int) (offset >> 32)), Integer.valueOf((int) (offset & 4294967295L)));
                return Unit.INSTANCE;
            // Same computation as mode 4.
            case 5:
                ChildLayerAccessor childLayerAccessor2 = (ChildLayerAccessor) obj;
                ChildLayerAccessor parent2 = childLayerAccessor2.getParent();
                long position2 = parent2 != null ? parent2.positionOf(childLayerAccessor2, 0L) : 0L;
                int x2 = (int) Float.intBitsToFloat((int) (position2 >> 32));
                long offset2 = BitUtils.combine(((((long) ((int) Float.intBitsToFloat((int) (position2 & 4294967295L)))) & 4294967295L) | (((long) x2) << 32)), TaskUtil.shiftLongHalves(childLayerAccessor2.getSize()));
                function2.invoke(Integer.valueOf((int) (offset2 >> 32)), Integer.valueOf((int) (offset2 & 4294967295L)));
                return Unit.INSTANCE;
            default:
                SwipeDismissState swipeDismissState = (SwipeDismissState) obj;
                function2.invoke(((oec) swipeDismissState.visibleValue).getValue(), ValueConverter.INSTANCE.convert.invoke(swipeDismissState.velocityTracker));
                return Unit.INSTANCE;
        }
    }
}
