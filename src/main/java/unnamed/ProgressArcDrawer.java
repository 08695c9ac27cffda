/*
 * Draw callback whose behaviour depends on kind. Kind 0 makes two v15 calls with a stroke width of
 * drawScope.p0(4.0f): one uses the colour at 0.28 alpha and a value derived from the size, the
 * other the full colour, a start value that follows progress and a fixed 259.2. Any other kind
 * passes the colour and the progress clamped to 0..1 to v15.y. The progress is read on each
 * invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressArcDrawer implements Function1 {
    public final byte kind;
    public final long color;
    public final ValueProvider3 progress;

    public ProgressArcDrawer(long j, ValueProvider3 progress, byte kind) {
        this.kind = kind;
        this.color = j;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                v15 drawScope = (v15) obj;
                drawScope.getClass();
                float strokeWidth = drawScope.p0(4.0f);
                long color = this.color;
                // The second argument is half the smaller side packed in drawScope.c() minus half
                // the stroke. For example, 100 by 80 with a stroke of 4 gives 40 - 2 = 38.
                v15.y0(drawScope, ColorValue.withAlpha(color, 0.28f), PackedSize.minDimension(drawScope.c()) / 2.0f - strokeWidth / 2.0f, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                // Progress is shifted by -90, so 30 becomes -60.
                float floatValue = ((Number) this.progress.getValue()).floatValue() - 90.0f;
                // Offset and size are packed as x << 32 | y
                long offset = (long) Float.floatToRawIntBits(strokeWidth / 2.0f) << 32 | Float.floatToRawIntBits(strokeWidth / 2.0f) & 0xFFFFFFFFL;
                // c() holds the width in its high 32 bits and the height in the low 32. Each loses
                // one stroke width, so together with the half-stroke offset the box is inset by
                // half a stroke on every side.
                float floatValue2 = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - strokeWidth;
                float floatValue3 = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL)) - strokeWidth;
                v15.A(drawScope, color, floatValue, 259.2f, offset, (long) Float.floatToRawIntBits(floatValue2) << 32 | Float.floatToRawIntBits(floatValue3) & 0xFFFFFFFFL, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26), 832);
                return Unit.INSTANCE;
            default:
                v15 drawScope2 = (v15) obj;
                // Values outside 0..1 are clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                v15.y(drawScope2, this.color, 0L, 0L, RangesKt.coerceIn(((Number) this.progress.getValue()).floatValue(), 0.0f, 1.0f), null, null, 0, 118);
                return Unit.INSTANCE;
        }
    }
}
