package unnamed;

import android.graphics.BlurMaskFilter;

import kotlin.Unit;

/**
 * Draws a blurred shadow by rendering it into a bitmap when the size changes, then drawing that
 * bitmap each frame. onSizeChanged builds a layer that is 2×(spread+blur) wider and taller than
 * the content, and draws either the given outline path or a rounded rectangle with a blur mask.
 * drawContent draws the cached layer shifted up and left by spread+blur, so the padding sits
 * around the node. Nothing is drawn until onSizeChanged has stored a layer.
 */
public final class ShadowDrawModifier extends PainterModifier {
    public ImageBitmap cachedLayer;
    public final ShadowStyle offset;
    public final PaintHandle paint2;

    public ShadowDrawModifier(ShadowStyle offset, InspectorInfo param) {
        super(param);
        this.offset = offset;
        this.paint2 = MainDispatchers.createPaint();
    }

    @Override
    public final void onSizeChanged(DrawScope $this$onSizeChanged, long size, long corner, PathDrawable outline) {
        ShadowStyle shadow = this.offset;
        float blurPx = $this$onSizeChanged.toPx(shadow.radius);
        float spread = $this$onSizeChanged.toPx(shadow.spread);
        // The padding added to each dimension; for example, blur 4px and spread 2px give 12, so a
        // 100×50 node gets a 112×62 layer.
        float width = spread * 2.0f + 2.0f * blurPx;
        // size packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits.
        float layerWidth = Float.intBitsToFloat((int) (size >> 32)) + width;
        float layerHeight = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + width;
        ImageBitmap bitmap = ImageBitmapFactory.create(
                (int) (float) Math.ceil(layerWidth),
                (int) (float) Math.ceil(layerHeight),
                1,
                24
        );
        CanvasWrapper canvas = CanvasUtilKt.newCanvasWrapper(bitmap);
        PaintHandle paint = this.paint2;
        if (outline != null) {
            if (spread > 0.0f) {
                // The offset puts the outline inside the padding. It is drawn once with the paint
                // as it stands, then drawn again after the blur mask is applied and the stroke
                // width is set to 2×spread, so the stroke reaches spread past each edge.
                canvas.translate(spread + blurPx, spread + blurPx);
                canvas.drawPath(outline, paint);
                BlurMaskFilter blurMask;
                // A blur of zero gives a null mask, so no blur is applied.
                if (blurPx > 0.0f) {
                    blurMask = Logger4.createBlurMaskFilter(blurPx);
                } else {
                    blurMask = null;
                }
                NodeTraversal.applyBlurMask(paint, 0, blurMask, 3);
                paint.setStrokeWidth(2.0f * spread);
                Unit result1 = Unit.INSTANCE;
                canvas.drawPath(outline, paint);
            } else {
                BlurMaskFilter stableRadiusMask;
                if (blurPx > 0.0f) {
                    stableRadiusMask = Logger4.createBlurMaskFilter(blurPx);
                } else {
                    stableRadiusMask = null;
                }
                NodeTraversal.applyBlurMask(paint, 0, stableRadiusMask, 11);
                // With no spread, the only offset needed is the blur padding.
                canvas.translate(blurPx, blurPx);
                canvas.drawPath(outline, paint);
            }
        } else {
            // The rounded rectangle spans content size plus 2×spread, inset by blur on every side;
            // corner packs the x and y radii the same way size does.
            float right = layerWidth - blurPx;
            float bottom = layerHeight - blurPx;
            float cornerX = Float.intBitsToFloat((int) (corner >> 32));
            float cornerY = Float.intBitsToFloat((int) (corner & 0xFFFFFFFFL));
            BlurMaskFilter stableRadiusMask;
            if (blurPx > 0.0f) {
                stableRadiusMask = Logger4.createBlurMaskFilter(blurPx);
            } else {
                stableRadiusMask = null;
            }
            NodeTraversal.applyBlurMask(paint, 0, stableRadiusMask, 11);
            canvas.nativeCanvas
                    .drawRoundRect(blurPx, blurPx, right, bottom, cornerX, cornerY, paint.nativePaint);
        }
        // Any earlier layer is replaced; drawContent reads this field.
        this.cachedLayer = bitmap;
    }

    @Override
    public final void drawContent(DrawScope $this$onDraw, long param, PathDrawable corner, float stableRadiusMask, ComposeTransform shadowTypeValue, int compositingStrategy) {
        // Before the first onSizeChanged, no layer exists and nothing is drawn.
        if (this.cachedLayer != null) {
            ShadowStyle shadow = this.offset;
            // The negative padding moves the layer so its content area lines up with the node;
            // spread 2px and blur 4px give -6.
            float v = -(
                    $this$onDraw.toPx(shadow.spread)
                            + $this$onDraw.toPx(shadow.radius)
            );
            // The same float goes in both halves, giving equal x and y offsets.
            long topLeftOffset = ((long) Float.floatToRawIntBits(v) << 32) | ((long) Float.floatToRawIntBits(v) & 0xFFFFFFFFL);
            DrawScope.drawImage(
                    $this$onDraw,
                    this.cachedLayer,
                    topLeftOffset,
                    stableRadiusMask,
                    shadowTypeValue,
                    compositingStrategy,
                    8
            );
        }
    }
}
