/*
 * Draw callback that paints two soft circles with sweep gradients near the top edge, then three
 * four-pointed sparkles. It places everything from the canvas width and density-scaled offsets,
 * and uses the three colors captured at construction. It returns Unit once drawing finishes.
 */
package unnamed;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TriangleDrawer implements Function1 {

    public final long startColor;
    public final long endColor;
    public final long fillColor;

    public TriangleDrawer(long startColor, long endColor, long fillColor) {
        super();
        this.startColor = startColor;
        this.endColor = endColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object arg) {
        Triple[] sparkles = new Triple[3];
        DrawScope scope = (DrawScope) arg;
        scope.getClass();
        // Width is stored in the high 32 bits of the packed size
        float w = Float.intBitsToFloat((int) (scope.getSize() >> 32));

        float centerY1 = scope.toPx(-8.0F);
        long offset1 = Float.floatToRawIntBits(0.28F * w);
        // x goes in the high 32 bits and y in the low 32. The mask is needed because centerY1 is
        // negative, and a sign-extended y would otherwise overwrite the x bits.
        long offset1Packed = offset1 << 32 | (long) Float.floatToRawIntBits(centerY1) & 4294967295L;
        // The first circle, centered at 28% of the width, fades from startColor into the shared
        // Color2.
        float radius1 = scope.toPx(150.0F);
        ColorValue[] colors1 = new ColorValue[2];
        colors1[0] = new ColorValue(this.startColor);
        colors1[1] = new ColorValue(ColorValue.Color2);
        scope.drawCircle(ResHubPrefs.sweepGradient(radius1, offset1Packed, CollectionsKt.listOf(colors1)), radius1, offset1Packed);
        float centerY2 = scope.toPx(4.0F);
        // The second circle sits at 93% of the width and uses endColor. Its positive y is masked
        // the same way for consistency.
        long offset2 = Float.floatToRawIntBits(w * 0.93F);
        long offset2Packed = offset2 << 32 | (long) Float.floatToRawIntBits(centerY2) & 4294967295L;
        float radius2 = scope.toPx(128.0F);
        scope.drawCircle(ResHubPrefs.sweepGradient(radius2, offset2Packed, CollectionsKt.listOf(new ColorValue[]{new ColorValue(this.endColor), new ColorValue(ColorValue.Color2)})), radius2, offset2Packed);

        float yOffset = scope.toPx(52.0F);
        // Each triple holds a center x, a center y around a 52-unit baseline, and a radius; all
        // but the x fraction are density-converted.
        sparkles[0] = new Triple(w * 0.33F, yOffset - scope.toPx(4.0F), scope.toPx(4.5F));
        sparkles[1] = new Triple(w * 0.65F, yOffset - scope.toPx(6.0F), scope.toPx(7.0F));
        sparkles[2] = new Triple(w * 0.71F, scope.toPx(6.0F) + yOffset, scope.toPx(4.0F));

        for (Triple item : CollectionsKt.listOf(sparkles)) {
            float cx = ((Number) item.component1()).floatValue();
            float cy = ((Number) item.component2()).floatValue();
            float r = ((Number) item.component3()).floatValue();
            AndroidPathAdapter path = PathFactory.newPath();
            // The control points lie only 0.22 of the radius from the center, which pulls each
            // edge inward and forms a four-pointed star. For r = 10, k = 2.2, and the top-to-right
            // curve bends through (cx + 2.2, cy - 2.2).
            float k = r * 0.22F;
            // The path starts at the top point and visits the right, bottom and left points, then
            // closes back at the top.
            path.moveTo(cx, cy - r);
            path.quadTo(cx + k, cy - k, cx + r, cy);
            path.quadTo(cx + k, cy + k, cx, cy + r);
            path.quadTo(cx - k, cy + k, cx - r, cy);
            path.quadTo(cx - k, cy - k, cx, cy - r);
            path.close();
            // Each sparkle is filled with fillColor at full opacity.
            DrawScope.drawPath(scope, path, this.fillColor, 0.0F, null, 0, 60);
        }

        return Unit.INSTANCE;
    }
}
