/*
 * Draws a circular progress indicator on the DrawingScope it is invoked with, in two passes. The
 * first pass draws a full 360-degree track in trackColor. The second draws an indicator arc in
 * indicatorColor, whose start and sweep come from four animated values read on each call. Both
 * passes go through SliderDrawing.drawRoundedCap with the same strokeStyle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawAction implements Function1 {

    public final long trackColor;

    public final StrokeStyle strokeStyle;

    public final float strokeWidth;

    public final long indicatorColor;

    public final ValueProvider3 rotationState;

    public final ValueProvider3 endAngleState;

    public final ValueProvider3 startAngleState;

    public final ValueProvider3 offsetState;

    public ArcDrawAction(long j, StrokeStyle strokeStyle, float f, long j2, AnimatedNumberState animatedNumberState, AnimatedNumberState animatedNumberState2, AnimatedNumberState animatedNumberState3, AnimatedNumberState animatedNumberState4) {
        this.trackColor = j;
        this.strokeStyle = strokeStyle;
        this.strokeWidth = f;
        this.indicatorColor = j2;
        this.rotationState = animatedNumberState;
        this.endAngleState = animatedNumberState2;
        this.startAngleState = animatedNumberState3;
        this.offsetState = animatedNumberState4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        long j = this.trackColor;
        StrokeStyle strokeStyle = this.strokeStyle;
        SliderDrawing.drawRoundedCap(drawScope, 0.0f, 360.0f, j, strokeStyle);
        // Each whole step of rotationState advances the arc by 216 degrees, wrapped into 0–360;
        // for a value of 2, 432 % 360 gives 72.
        float rotation = ((Number) this.rotationState.getValue()).intValue() * 216.0f % 360.0f;
        float floatValue = ((Number) this.endAngleState.getValue()).floatValue();
        ValueProvider3 valueProvider3 = this.startAngleState;
        float sweep = Math.abs(floatValue - ((Number) valueProvider3.getValue()).floatValue());
        // The base angle sums offset, rotation and a fixed -90. With a round cap (cap not 0) and
        // strokeWidth 4, the next line adds 4 / 20 * 57.29578 / 2 ≈ 5.73 degrees to the start.
        float base = ((Number) this.offsetState.getValue()).floatValue() + (rotation + -90.0f);
        // Round caps shift the arc start by half the cap's angular size
        float floatValue2 = ((Number) valueProvider3.getValue()).floatValue() + base + (strokeStyle.cap == 0 ? 0.0f : this.strokeWidth / 20.0f * 57.29578f / 2.0f);
        // The sweep is floored at 0.1 degrees so the indicator still draws when the start and end
        // values meet.
        SliderDrawing.drawRoundedCap(drawScope, floatValue2, Math.max(sweep, 0.1f), this.indicatorColor, strokeStyle);
        return Unit.INSTANCE;
    }
}
