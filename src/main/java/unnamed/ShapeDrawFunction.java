/*
 * Picks its output from two flags. A non-zero shapeKind makes one centred v15.y0 call when
 * outlined and does nothing otherwise. shapeKind 0 makes two v15.y calls with offset and size
 * pairs when outlined, or else passes a three-point path to v15.N. Every coordinate is a fixed
 * fraction of the halves of the packed value from the scope's c(), and timeOffset is passed
 * unchanged to each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawFunction implements Function1 {
    public final boolean outlined;
    public final byte shapeKind;
    public final long timeOffset;

    /**
     * The argument order differs from the field order: shapeKind comes last.
     */
    public ShapeDrawFunction(boolean outlined, long timeOffset, byte shapeKind) {
        super();
        this.shapeKind = shapeKind;
        this.outlined = outlined;
        this.timeOffset = timeOffset;
    }

    // sizes and offsets are two floats packed into one long: x in the high 32 bits, y in the low 32 bits
    @Override
    public final Object invoke(Object target) {
        byte shapeKind = this.shapeKind;
        boolean outlined = this.outlined;
        if(shapeKind != 0) {
            // getClass() makes a null target throw NullPointerException before anything is drawn.
            v15 scope = (v15)target;
            scope.getClass();
            if(outlined) {
                float centerX = Float.intBitsToFloat((int) (scope.c() >> 32)) / 2.0F;
                float centerY = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) / 2.0F;
                float halfSize = scope.p0(ColorPickerField.sizeMedium) / 2.0F;
                float strokeWidth = scope.p0(ColorPickerField.strokeWidth);
                float thinStroke = scope.p0(ColorPickerField.thinStroke);
                // The halves of the packed value are halved again and re-packed as the centre, so
                // 200x100 gives (100, 50). The size argument of the next call adds half of
                // thinStroke to half of sizeMedium plus strokeWidth. For example, values of 24, 2
                // and 1 give 12 + 2 + 0.5 = 14.5.
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                bpc stroke = new bpc(thinStroke, 0.0F, 0, 0, null, 30);
                v15.y0(scope, this.timeOffset, thinStroke / 2.0F + (halfSize + strokeWidth), center, stroke, 104);
                return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
        }

        v15 scope = (v15)target;
        scope.getClass();
        long timeOffset = this.timeOffset;
        if(outlined) {
            float barWidth = Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.22F;
            float barHeight = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * 0.74F;
            // Both calls get a width of 0.22 and a height of 0.74 of the packed size, centred
            // vertically. For 100x100 the top is (100 - 74) / 2 = 13, and the two spans run along
            // x from 18 to 40 and from 60 to 82.
            float barTop = (Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) - barHeight) / 2.0F;
            v15.y(scope, timeOffset,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.18F) << 32
                    | Float.floatToRawIntBits(barTop) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                    0.0F, null, null, 0, 120);
            v15.y(scope, timeOffset,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.6F) << 32
                    | Float.floatToRawIntBits(barTop) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(barWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(barHeight),
                    0.0F, null, null, 0, 120);
            return Unit.INSTANCE;
        }

        e81 path = PathFactory.create();
        // The points sit at (0.26, 0.15), (0.26, 0.85) and (0.86, 0.5) of the size, so 100x100
        // gives (26, 15), (26, 85) and (86, 50). d() is called on the path before it is drawn.
        path.g(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.26F,
                Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * 0.15F);
        path.f(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.26F,
                Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * 0.85F);
        path.f(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.86F,
                Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) * 0.5F);
        path.d();
        v15.N(scope, path, timeOffset, 0.0F, null, 0, 60);
        return Unit.INSTANCE;
    }
}
