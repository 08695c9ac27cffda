/*
 * Draw callback that paints a track indicator into a drawing scope, with startDp as the width and
 * endDp as the height, anchored at the origin. A Subtitle track gets a translucent filled
 * rectangle at 0.4 alpha and, when both enabled and showOutline hold, 1dp lines along its top and
 * bottom edges. Any other track gets a rounded rectangle with 2dp corners, filled at 0.4 alpha
 * when enabled or 0.2 when disabled, then outlined with a 1.5dp stroke. That outline is solid when
 * enabled and dashed when disabled. The callback always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtitleDrawLambda implements Function1 {
    public final DensityScale density;
    public final float endDp;
    public final boolean enabled;
    public final long indicatorColor;
    public final boolean showOutline;
    public final float startDp;
    public final TrackKind style;

    public SubtitleDrawLambda(TrackKind style, long indicatorColor, float startDp, float endDp, boolean enabled, boolean showOutline, DensityScale density) {
        this.style = style;
        this.indicatorColor = indicatorColor;
        this.startDp = startDp;
        this.endDp = endDp;
        this.enabled = enabled;
        this.showOutline = showOutline;
        this.density = density;
    }

    // Offsets and sizes are two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        TrackKind subtitle = TrackKind.Subtitle;
        // Used only in the non-subtitle branch, as the fill alpha for an enabled indicator.
        float enabledAlpha = 0.4F;
        FillStyle fill = FillStyle.INSTANCE;
        if (this.style == subtitle) {
            long fillColor = ColorValue.copyWithAlpha(this.indicatorColor, 0.4F);
            float startPx = scope.dpToPx(this.startDp);
            float endPx = scope.dpToPx(this.endDp);
            long startBits = Float.floatToRawIntBits(startPx);
            // Top-left 0L packs (0, 0); the size packs startPx as width and endPx as height.
            DrawingScope.drawRectDefault(scope, fillColor, 0L, Float.floatToRawIntBits(endPx) & 0xffffffffL | startBits << 32, 0.0F, fill, null, 0, 106);
            if (this.enabled && this.showOutline) {
                float strokeWidth = this.density.dpToPx(1.0F);
                // Each line is inset by half the stroke so the whole stroke stays inside the
                // rectangle. For example, a 2px stroke puts the top line at y = 1 and the bottom
                // line at endPx - 1, each running from x = 0 to x = startPx.
                float halfStroke = strokeWidth / 2.0F;
                DrawingScope.drawLineDefault(scope, this.indicatorColor, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(scope.dpToPx(this.startDp)) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL, strokeWidth,
                        0, 496);
                float bottomY = scope.dpToPx(this.endDp) - halfStroke;
                long bottomStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
                float bottomEndX = scope.dpToPx(this.startDp);
                float bottomEndY = scope.dpToPx(this.endDp) - halfStroke;
                long bottomEndXBits = Float.floatToRawIntBits(bottomEndX);
                DrawingScope.drawLineDefault(scope, this.indicatorColor, bottomStart, Float.floatToRawIntBits(bottomEndY) & 0xffffffffL | bottomEndXBits << 32, strokeWidth, 0, 496);
            }
        } else {
            float startPx = scope.dpToPx(this.startDp);
            float endPx = scope.dpToPx(this.endDp);
            long size = (long) Float.floatToRawIntBits(startPx) << 32 | Float.floatToRawIntBits(endPx) & 0xffffffffL;
            float cornerPx = this.density.dpToPx(2.0F);
            // The same radius is packed into both halves, giving equal x and y radii at every
            // corner.
            long cornerRadiusAll = (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL;
            DrawingScope.drawRoundRectDefault(scope, ColorValue.copyWithAlpha(this.indicatorColor, !this.enabled ? 0.2F : enabledAlpha), 0L, size, cornerRadiusAll, fill, 226);
            float strokeWidth = this.density.dpToPx(1.5F);
            // A disabled indicator gets 3dp dashes separated by 2dp gaps; an enabled one passes
            // null and draws a solid outline.
            StrokeEffect dashEffect = this.enabled ? null : IndicatorComposables.createDashEffect(new float[]{this.density.dpToPx(3.0F), this.density.dpToPx(2.0F)});
            DrawingScope.drawRoundRectDefault(scope, this.indicatorColor, 0L, size, cornerRadiusAll, new StrokeStyle(strokeWidth, 0.0F, 0, 0, dashEffect, 14), 226);
        }
        return Unit.INSTANCE;
    }
}
