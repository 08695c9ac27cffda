/*
 * Handles a vertical drag on one edge of a rectangle stored in four AnimatedValue fields, keeping
 * the rectangle inside the bounds read from a CameraEvent. invoke takes the drag amount as a Float
 * and divides it by the DensityScale density. It then moves the top edge when mode is 0 and the
 * bottom edge otherwise, writes all four edges back, and calls onResized. While the bounds have
 * positive width and height, left and right are set to the bounds' left and right.
 */
package unnamed;

import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class RectResizeListener implements Function1 {
    public final byte mode;
    public final CameraEvent bounds;
    public final DensityScale density;
    public final AnimatedValue left;
    public final Function0 onResized;
    public final AnimatedValue right;
    public final AnimatedValue top;
    public final AnimatedValue bottom;

    public RectResizeListener(DensityScale density, CameraEvent cameraEvent, Function0 function0, AnimatedValue animatedValue, AnimatedValue animatedValue2, AnimatedValue animatedValue3, AnimatedValue animatedValue4, byte i) {
        this.mode = i;
        this.density = density;
        this.bounds = cameraEvent;
        this.onResized = function0;
        this.left = animatedValue;
        this.top = animatedValue2;
        this.right = animatedValue3;
        this.bottom = animatedValue4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AnimatedValue animatedValue = this.bottom;
        AnimatedValue animatedValue2 = this.right;
        AnimatedValue animatedValue3 = this.top;
        AnimatedValue animatedValue4 = this.left;
        Function0 function0 = this.onResized;
        CameraEvent cameraEvent = this.bounds;
        DensityScale densityScale = this.density;
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                // Drag of the top edge: the bottom stays, keeping at least 48 units of height.
                RectF rectF = new RectF(animatedValue4.getValue(), animatedValue3.getValue(), animatedValue2.getValue(), animatedValue.getValue());
                // Dividing by getDensity() scales the drag: at density 2, a drag of 300 moves the
                // edge by 150.
                float density = floatValue / densityScale.getDensity();
                float f = cameraEvent.right;
                float f2 = cameraEvent.top;
                float f3 = cameraEvent.bottom;
                float f4 = cameraEvent.left;
                // Bounds with zero or negative width or height leave the rectangle as it was, but
                // all four values are still rewritten and onResized still runs.
                if (f - f4 <= 0.0f || f3 - f2 <= 0.0f) {
                    rectF = new RectF(rectF);
                } else {
                    // The minimum height is 48, or the whole bounds height if that is smaller.
                    // Example: bounds 0 to 300, rect top 100 and bottom 250, and a drag of 300 at
                    // density 2 give a delta of 150. The bottom stays 250, within [48, 300], and
                    // the top, 100 + 150 = 250, is capped at 250 - 48 = 202.
                    float fCoerceAtMost = RangesKt.coerceAtMost(48.0f, f3 - f2);
                    float iCoerceIn = RangesKt.coerceIn(rectF.bottom, f2 + fCoerceAtMost, f3);
                    rectF = new RectF(f4, RangesKt.coerceIn(rectF.top + density, f2, iCoerceIn - fCoerceAtMost), f, iCoerceIn);
                }
                animatedValue4.setValue(rectF.left);
                animatedValue3.setValue(rectF.top);
                animatedValue2.setValue(rectF.right);
                animatedValue.setValue(rectF.bottom);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                // Drag of the bottom edge: the top stays, keeping at least 48 units of height.
                RectF rectF2 = new RectF(animatedValue4.getValue(), animatedValue3.getValue(), animatedValue2.getValue(), animatedValue.getValue());
                float density2 = floatValue / densityScale.getDensity();
                float f5 = cameraEvent.right;
                float f6 = cameraEvent.top;
                float f7 = cameraEvent.bottom;
                float f8 = cameraEvent.left;
                if (f5 - f8 <= 0.0f || f7 - f6 <= 0.0f) {
                    rectF2 = new RectF(rectF2);
                } else {
                    // Here the top is only clamped to [bounds top, bounds bottom - minimum
                    // height]. Example: bounds 0 to 300, rect top 100 and bottom 250, and a drag
                    // of -400 at density 2 give -200. The resulting bottom of 50 is raised to 100
                    // + 48 = 148.
                    float fCoerceAtMost2 = RangesKt.coerceAtMost(48.0f, f7 - f6);
                    float iCoerceIn2 = RangesKt.coerceIn(rectF2.top, f6, f7 - fCoerceAtMost2);
                    rectF2 = new RectF(f8, iCoerceIn2, f5, RangesKt.coerceIn(rectF2.bottom + density2, iCoerceIn2 + fCoerceAtMost2, f7));
                }
                animatedValue4.setValue(rectF2.left);
                animatedValue3.setValue(rectF2.top);
                animatedValue2.setValue(rectF2.right);
                animatedValue.setValue(rectF2.bottom);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
