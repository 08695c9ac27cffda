/*
 * Draws an arc shape's shadow as a radial-gradient wedge using the renderer's paint, path and
 * static colour and position arrays. Those arrays are static and are rewritten on each draw, so
 * the gradient uses the values this call has just written.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowDrawer extends ShadowOperation {
    public final ArcShape state;

    public RadialShadowDrawer(ArcShape state) {
        this.state = state;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer renderer, int shadowRadius, Canvas canvas) {
        RectF tmpRect = ArcShape.tmpRect;
        float startAngle = this.state.startAngle;
        float sweepAngle = this.state.sweepAngle;
        ArcShape state = this.state;
        RectF shapeBounds = new RectF(state.left, state.top, state.right, state.bottom);

        Paint fillPaint = renderer.fillPaint;
        boolean isCounterClockwise = sweepAngle < 0.0f;
        Path shapePath = renderer.path;
        int[] edgeColors = ShadowRenderer.EDGE_COLORS;
        // A negative sweep keeps the shape's bounds, with colours rising toward full at the edge.
        // A positive sweep builds the wedge path, widens the bounds, and fades from full to
        // transparent going outward.
        if (isCounterClockwise) {
            edgeColors[0] = 0;
            edgeColors[1] = renderer.transparentColor;
            edgeColors[2] = renderer.halfColor;
            edgeColors[3] = renderer.fullColor;
        } else {
            shapePath.rewind();
            shapePath.moveTo(shapeBounds.centerX(), shapeBounds.centerY());
            shapePath.arcTo(shapeBounds, startAngle, sweepAngle);
            shapePath.close();
            // A negative inset widens each side by shadowRadius. For example, 100-wide bounds with
            // radius 10 become 120 wide.
            float offsetRadius = -shadowRadius;
            shapeBounds.inset(offsetRadius, offsetRadius);

            edgeColors[0] = 0;
            edgeColors[1] = renderer.fullColor;
            edgeColors[2] = renderer.halfColor;
            edgeColors[3] = renderer.transparentColor;
        }

        float outerRadius = shapeBounds.width() / 2.0f;
        // With zero or negative width there is no radius to draw, so the method returns before
        // dividing by it.
        if (outerRadius <= 0.0f) {
            return;
        }

        // Stop 1 marks where the shadow band starts and stop 2 lies halfway through it. For
        // example, radius 10 over outer radius 60 gives 1 - 10/60 ≈ 0.833 and stop 2 ≈ 0.917.
        float adjustedDistance = 1.0f - (shadowRadius / outerRadius);
        float[] edgePositions = ShadowRenderer.EDGE_POSITIONS;
        edgePositions[1] = adjustedDistance;
        edgePositions[2] = ((1.0f - adjustedDistance) / 2.0f) + adjustedDistance;

        RadialGradient gradient = new RadialGradient(shapeBounds.centerX(), shapeBounds.centerY(), outerRadius, edgeColors, edgePositions, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);

        // The matrix, scale and clip apply only between this save and the restore below.
        canvas.save();
        canvas.concat(matrix);
        // The gradient is circular across the width, so the y axis is scaled by height over width
        // to fit non-circular bounds.
        float heightAdjustment = shapeBounds.height() / shapeBounds.width();
        canvas.scale(1.0f, heightAdjustment);
        if (!isCounterClockwise) {
            // The shape's own wedge is excluded from the clip, so the shadow is drawn only outside
            // it.
            canvas.clipPath(shapePath, Region.Op.DIFFERENCE);
            canvas.drawPath(shapePath, renderer.clearPaint);
        }

        canvas.drawArc(shapeBounds, startAngle, sweepAngle, true, fillPaint);
        canvas.restore();
    }
}
