/*
 * Pointer-input callback with two bodies chosen by variant. Variant 0 maps a pointer's horizontal
 * position to a 0–1 fraction of a width and stores it in a state, but only when another state
 * holds a positive number. Variant 1 turns a drag into scale and rotation. It rebuilds a reference
 * offset from a width, height and angle, and converts that offset to pixels with density. It then
 * reports the ratio of distances from the origin and the change of angle to a stored Function2.
 */
package unnamed;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class TransformGestureLambda implements Function2 {
    // Selects which of the two lambda bodies invoke runs.
    public final byte variant;
    public final CacheHeaderMarker sizeHolder;
    public final MutableValue scaleState;
    public final MutableValue callback;

    /**
     * Variant 0 constructor; note it takes sizeHolder first, while the variant 1 constructor takes
     * the state first.
     */
    public TransformGestureLambda(CacheHeaderMarker cacheHeaderMarker, MutableValue mutableValue, MutableValue mutableState) {
        this.variant = 0;
        this.sizeHolder = cacheHeaderMarker;
        this.scaleState = mutableValue;
        this.callback = mutableState;
    }

    public TransformGestureLambda(MutableValue state, CacheHeaderMarker sizeHolder, MutableValue callback) {
        this.variant = 1;
        this.scaleState = state;
        this.sizeHolder = sizeHolder;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PointerInputChange change = (PointerInputChange) obj;
                float f = ((Float) obj2).floatValue();
                if (((Number) this.scaleState.getValue()).longValue() > 0) {
                    // x is the float in the high 32 bits of position, and it is divided by the
                    // integer in the high 32 bits of lastEventTime; for example x 150 over 300
                    // gives 0.5, and x 450 clamps to 1.
                    this.callback.setValue(Float.valueOf(RangesKt.coerceIn(Float.intBitsToFloat((int) (change.position >> 32)) / ((int) (((PointerInputNode) this.sizeHolder).lastEventTime >> 32)), 0.0f, 1.0f)));
                }
                return Unit.INSTANCE;
            default:
                PointerInputChange change2 = (PointerInputChange) obj;
                Offset drag = (Offset) obj2;
                change2.consume();
                Triple triple = (Triple) this.scaleState.getValue();
                long rotateOffset = TextTransformHandles.rotateOffset(((Dp) triple.component1()).value, ((Dp) triple.component2()).value, 1.0f, 1.0f, ((Number) triple.component3()).floatValue());
                PointerInputNode pointerInputNode = (PointerInputNode) this.sizeHolder;
                pointerInputNode.getDensity();
                // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
                float rotatedX = Float.intBitsToFloat((int) (rotateOffset >> 32));
                // Density scaling converts the rotated offset from dp to pixels before it is
                // repacked.
                float scaledX = pointerInputNode.getDensity() * rotatedX;
                float rotatedY = Float.intBitsToFloat((int) (rotateOffset & 4294967295L));
                float scaledY = pointerInputNode.getDensity() * rotatedY;
                long highBits = Float.floatToRawIntBits(scaledX);
                long start = Float.floatToRawIntBits(scaledY) & 4294967295L | highBits << 32;
                int startXBits = (int) (start >> 32);
                int startYBits = (int) (start & 4294967295L);
                double startDistance = Math.hypot(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(startYBits));
                // A zero start distance would make the ratio divide by zero, so no callback is
                // made then.
                if (startDistance > 0.0) {
                    // Scale is the distance ratio and rotation the angle change after applying the drag.
                    long end = Offset.plus(start, drag.packedValue);
                    int endXBits = (int) (end >> 32);
                    int endYBits = (int) (end & 4294967295L);
                    double endDistance = Math.hypot(Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                    double startAngle = Math.atan2(Float.intBitsToFloat(startYBits), Float.intBitsToFloat(startXBits));
                    // For a start of (100, 0) and a drag of (0, 100), the end is (100, 100), which
                    // gives scale 141.42/100 ≈ 1.414 and rotation 45; the difference is not
                    // wrapped, so it lies between -360 and 360.
                    float degrees = (float) Math.toDegrees(Math.atan2(Float.intBitsToFloat(endYBits), Float.intBitsToFloat(endXBits)) - startAngle);
                    ((Function2) this.callback.getValue()).invoke(Float.valueOf((float) (endDistance / startDistance)), Float.valueOf(degrees));
                }
                return Unit.INSTANCE;
        }
    }
}
