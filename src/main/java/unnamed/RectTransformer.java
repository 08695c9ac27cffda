/*
 * Function that takes a RectF and divides its edges by two scale factors packed into a long. It
 * puts the result at a fixed index in a copy of the rect list and hands that copy to the listener,
 * so the original list is left unchanged.
 */
package unnamed;

import android.graphics.RectF;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RectTransformer implements Function1 {
    public final long packedScale;
    public final List rects;
    public final int index;

    public final Function1 listener;

    public RectTransformer(Function1 listener, List rects, int index, long packedScale) {
        this.listener = listener;
        this.rects = rects;
        this.index = index;
        this.packedScale = packedScale;
    }


    @Override
    public Object invoke(Object input) {

        RectF rect = (RectF) input;

        List target = CollectionsKt.toMutableList(rects);
        // The high 32 bits hold the float bits of the x scale and the low 32 bits hold the y
        // scale. For example, 2.0f and 4.0f pack as 0x40000000_40800000.
        int scaleX = (int) (packedScale >> 32);
        int scaleY = (int) (packedScale & 0xffffffffL);

        // Left and right are divided by the x scale, top and bottom by the y scale. A zero scale
        // gives infinite or NaN edges.
        Object newRect = new RectF(
                rect.left / Float.intBitsToFloat(scaleX),
                rect.top / Float.intBitsToFloat(scaleY),
                rect.right / Float.intBitsToFloat(scaleX),
                rect.bottom / Float.intBitsToFloat(scaleY)
        );
        // index must be below the list size, or set throws IndexOutOfBoundsException.
        target.set(index, newRect);
        listener.invoke(target);

        // Returns Unit because the Kotlin Function1 contract requires a return value.
        return Unit.INSTANCE;
    }
}
