/*
 * Draws one of two progress indicators into a paint scope, chosen by constructor. Kind 0 is a
 * horizontal slider: a rounded full-width bar, a filled segment, shadow rings and a round knob at
 * the progress position. Kind 1 is a full circle arc overlaid with a progress arc. progress is
 * read as a 0 to 1 fraction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressArcDrawer2 implements Function1 {
    public final byte kind;
    public final Object style;
    public final float progress;
    public final long strokeColor;
    public final long trackColor;

    public ProgressArcDrawer2(float f, FillAnchor fillAnchor, long j, long j2) {
        this.kind = (byte) 0;
        this.progress = f;
        this.style = fillAnchor;
        // Kind 0 paints the full bar with strokeColor and the filled segment with trackColor. Kind
        // 1 paints the full circle with strokeColor and the progress arc with trackColor.
        this.strokeColor = j;
        this.trackColor = j2;
    }

    public ProgressArcDrawer2(float f, long j, ArcStroke arcStroke, long j2) {
        this.kind = (byte) 1;
        this.progress = f;
        this.strokeColor = j;
        this.style = arcStroke;
        this.trackColor = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FillAnchor fillAnchor = (FillAnchor) this.style;
                PaintScope paintScope = (PaintScope) obj;
                // Points and sizes are packed as (x bits << 32) | (y bits).
                float barHeight = paintScope.dpToPx(4.0f);
                // Half the 4 dp bar height, so the rounded ends are full semicircles.
                float cornerRadius = barHeight / 2.0f;
                float centerY = Float.intBitsToFloat((int) (paintScope.getSize() & 4294967295L)) / 2.0f;
                // 9 dp is both the horizontal margin at each end and the knob radius, so the knob
                // never extends past the view edges at 0 or 1.
                float inset = paintScope.dpToPx(9.0f);
                // Width minus both margins, floored at 0 so a very narrow view gives an empty bar
                // instead of a negative width.
                float trackWidth = RangesKt.coerceAtLeast((Float.intBitsToFloat((int) (paintScope.getSize() >> 32)) - inset) - inset, 0.0f);
                // Clamping keeps the knob within the bar for progress outside 0 to 1.
                float coerceIn = RangesKt.coerceIn(this.progress, 0.0f, 1.0f);
                float thumbX = (coerceIn * trackWidth) + inset;
                float barTop = centerY - cornerRadius;
                long trackTopLeft = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(barTop) & 4294967295L);
                long trackSize = ((long) Float.floatToRawIntBits(trackWidth) << 32) | (Float.floatToRawIntBits(barHeight) & 4294967295L);
                long cornerSize = ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L);
                PaintScope.drawRoundedRect(paintScope, this.strokeColor, trackTopLeft, trackSize, cornerSize, null, 240);
                int ordinal = fillAnchor.ordinal();
                float fillStart;
                // Ordinal 0 fills from the bar's centre and ordinal 1 fills from its left end. Any
                // other ordinal reaches Unreachable.fail and draws no fill, shadow or knob.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.fail();
                        return null;
                    }
                    fillStart = inset;
                } else {
                    fillStart = (trackWidth / 2.0f) + inset;
                }
                // The fill runs from whichever is further left, the fill start or the knob. With a
                // centre start and progress 0.25, it spans from the knob to the midpoint, which is
                // a quarter of the width.
                float min = Math.min(fillStart, thumbX);
                float abs = Math.abs(thumbX - fillStart);
                // A zero-width fill, such as progress 0.5 with a centre start, is skipped.
                if (abs > 0.0f) {
                    PaintScope.drawRoundedRect(paintScope, this.trackColor, (Float.floatToRawIntBits(barTop) & 4294967295L) | ((long) Float.floatToRawIntBits(min) << 32), (Float.floatToRawIntBits(barHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(abs) << 32), (Float.floatToRawIntBits(cornerRadius) & 4294967295L) | ((long) Float.floatToRawIntBits(cornerRadius) << 32), null, 240);
                }
                float shadowSpread = paintScope.dpToPx(6.0f);
                // Shadow rings around the thumb, fading outwards.
                for (int i = 0; i < 4; i++) {
                    // Four rings use fractions 0, 0.25, 0.5 and 0.75. Their radii grow from the
                    // knob radius by up to 4.5 dp, and their alpha falls from 0.1 to 0.025.
                    float fraction = i / 4.0f;
                    long shadowColor = ColorValues.withAlpha(ColorValues.SHADOW, (1.0f - fraction) * 0.1f);
                    // The shadow centre sits 1 dp below the knob.
                    float shadowY = paintScope.dpToPx(1.0f) + centerY;
                    PaintScope.drawCircle(paintScope, shadowColor, fraction * shadowSpread + inset, ((long) Float.floatToRawIntBits(thumbX) << 32) | (Float.floatToRawIntBits(shadowY) & 4294967295L), null, 120);
                }
                // The knob is drawn last so it covers the shadows and the fill edge.
                PaintScope.drawCircle(paintScope, ColorValues.KNOB, inset, ((long) Float.floatToRawIntBits(thumbX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), null, 120);
                return Unit.INSTANCE;
            default:
                ArcStroke arcStroke = (ArcStroke) this.style;
                PaintScope paintScope2 = (PaintScope) obj;
                ArcPainter.drawArc(paintScope2, 0.0f, 360.0f, this.strokeColor, arcStroke);
                // The progress arc starts at 270 degrees and sweeps progress times 360 degrees.
                ArcPainter.drawArc(paintScope2, 270.0f, this.progress * 360.0f, this.trackColor, arcStroke);
                return Unit.INSTANCE;
        }
    }
}
