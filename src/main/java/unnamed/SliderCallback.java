/*
 * Serves as one of four callbacks over a shared Alignment holding an integer position, its upper
 * limit and a fractional residual. Kinds 0 and 1 draw a gradient fade at the start or end edge
 * while content remains to be reached that way. Kind 2 draws content and then a rounded scroll
 * indicator. Any other kind applies a float drag delta to the position. Geometry goes to the draw
 * calls as longs that pack two floats, one in the high 32 bits and one in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SliderCallback implements Function1 {
    public final byte kind;
    public final Alignment state;

    public SliderCallback(Alignment alignment, byte kind) {
        this.kind = kind;
        this.state = alignment;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Alignment state = this.state;
        switch (kind) {
            case 0:
                DrawScope drawScope = (DrawScope)argument;
                drawScope.getClass();

                // Drawn only when position is above 0, that is, when scrolled away from the start.
                if (state.position.getValue() > 0) {
                    float leftBlurWidth = drawScope.toPx(FormComponentsKt.Spacing);

                    // The low 32 bits of getSize() are read back as a float and used for both
                    // gradient arguments, the second widened by the spacing in pixels.
                    Brush brush = ResHubPrefs.radialGradient(CollectionsKt.listOf(new ColorValue[] { new ColorValue(FormComponentsKt.DividerColor), new ColorValue(ColorValue.fadeColor) }),
                            Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)),
                            Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)) + leftBlurWidth, 8);
                    // The offset packs 0 high and that low size half low; the size packs the high
                    // size half with the blur width.
                    DrawScope.drawBrushRect(drawScope, brush,
                            (long) Float.floatToRawIntBits(0.0f) << 32
                                    | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L))) & 4294967295L,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope.getSize() >> 32))) << 32
                                    | (long)Float.floatToRawIntBits(leftBlurWidth) & 4294967295L, 0.0f, null, null, 0, 120);
                }

                return Unit.INSTANCE;
            case 1:
                drawScope = (DrawScope)argument;
                drawScope.getClass();

                // Drawn only while position is below limit, so content remains past the end.
                if (state.position.getValue() < state.limit.getValue()) {
                    float rightBlurWidth = drawScope.toPx(FormComponentsKt.Spacing);

                    Brush brush = ResHubPrefs.radialGradient(CollectionsKt.listOf(new ColorValue[] { new ColorValue(ColorValue.fadeColor), new ColorValue(FormComponentsKt.DividerColor) }),
                            -rightBlurWidth, 0.0F, 8);
                    // Here the offset's low half is -rightBlurWidth, matching the gradient's start
                    // argument.
                    DrawScope.drawBrushRect(drawScope, brush,
                            (long) Float.floatToRawIntBits(0.0F) << 32
                                    | (long)Float.floatToRawIntBits(-rightBlurWidth) & 4294967295L,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope.getSize() >> 32))) << 32
                                    | (long)Float.floatToRawIntBits(rightBlurWidth) & 4294967295L, 0.0f, null, null, 0, 120);
                }

                return Unit.INSTANCE;
            case 2:
                DelegatingDrawScope scope = (DelegatingDrawScope)argument;
                scope.getClass();
                // Content is drawn first so the indicator lands on top of it.
                scope.drawContentNodes();
                DrawScope drawScope1 = scope.delegate;
                IntState limit = state.limit;

                // No indicator is drawn when limit is 0 or below, or equals Integer.MAX_VALUE.
                if (limit.getValue() > 0 && limit.getValue() != 2147483647) {
                    float trackWidth = Float.intBitsToFloat((int)(drawScope1.getSize() & 4294967295L));
                    // The indicator shrinks as limit grows: with trackWidth 300 and limit 600 it
                    // is 90000 / 900 = 100.
                    float indicatorWidth = trackWidth * trackWidth / (limit.getValue() + trackWidth);
                    // Position maps onto the free track: with the numbers above and position 300,
                    // x = 200 * 300 / 600 = 100.
                    float indicatorX = (trackWidth - indicatorWidth) * state.position.getValue() / limit.getValue();
                    float indicatorHeight = scope.toPx(4.0F);
                    long indicatorColor = ThemeDefaults.ThemeColor15;
                    // The high half places the bar its own height plus 4 dp in from the end of the
                    // high size half; the low half is indicatorX.
                    long indicatorOffset = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope1.getSize() >> 32)) - indicatorHeight - scope.toPx(4.0F)) << 32 | (long)Float.floatToRawIntBits(indicatorX) & 4294967295L;
                    long indicatorSize = (long) Float.floatToRawIntBits(indicatorHeight) << 32 | (long)Float.floatToRawIntBits(indicatorWidth) & 4294967295L;
                    float cornerRadius = indicatorHeight / 2.0F;
                    // Putting the same radius in both halves gives equal corner radii on both
                    // axes.
                    long cornerRadiusPackedFloatArray = (long) Float.floatToRawIntBits(cornerRadius) << 32 | (long)Float.floatToRawIntBits(cornerRadius) & 4294967295L;

                    DrawScope.drawColorRect(scope, indicatorColor,
                            indicatorOffset,
                            indicatorSize,
                            cornerRadiusPackedFloatArray, null, 240);
                }

                return Unit.INSTANCE;
            default:
                float offset = (Float) argument;
                IntState position = state.position;
                // residual carries the rounding remainder from the previous call, so fractional
                // drags are not lost.
                float compensatedMovement = position.getValue() + offset + state.residual;
                // Clamps to 0 through limit; maintainStartPos is true only when no clamping
                // happened.
                float coercedMovement = RangesKt.coerceIn(compensatedMovement, 0.0f, state.limit.getValue());
                boolean maintainStartPos = compensatedMovement == coercedMovement;

                float movement = coercedMovement - position.getValue();
                // position is an int, so the move is rounded and the leftover kept: position 10,
                // offset 2.7 and residual 0.2 give 12.9, a move of 2.9, position 13 and residual
                // -0.1.
                int convertedMovement = Math.round(movement);
                position.setValue(position.getValue() + convertedMovement);
                state.residual = movement - convertedMovement;

                // Returns the full offset when unclamped, otherwise only the part used: position
                // 98, offset 5 and limit 100 give 2.
                return maintainStartPos ? offset : movement;
        }
    }
}
