/*
 * Draws the shadow strip along one straight edge that runs from the pivot point to the endpoint.
 * draw builds a rectangle as long as the edge, lying along the x axis. It moves that rectangle to
 * the pivot and rotates it to the edge's angle through renderMatrix. It then fills it with a
 * linear gradient made from the renderer's three colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowOperation extends ShadowOperation {
    public final EdgeEndpoints endpoints;
    public final float pivotX;
    public final float pivotY;

    public EdgeShadowOperation(EdgeEndpoints endpoits, float pivotX, float pivotY) {
        this.endpoints = endpoits;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    public final float getAngle() {
        // atan of the slope gives -90 to 90 degrees; a vertical edge divides by zero in float,
        // giving infinity and so plus or minus 90.
        return (float) Math.toDegrees(Math.atan((endpoints.y - pivotY) / (endpoints.x - pivotX)));
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        EdgeEndpoints endpoints = this.endpoints;
        float edgeLength = (float) Math.hypot(endpoints.y - pivotY, endpoints.x - pivotX);
        RectF rect = new RectF(0.0F, 0.0F, edgeLength, 0.0F);
        Matrix shadowMatrix = renderMatrix;
        shadowMatrix.set(matrix);
        // Pre-concatenation applies the rotation first and the translation last, so the rectangle
        // turns about its own origin and then lands on the pivot.
        shadowMatrix.preTranslate(pivotX, pivotY);
        shadowMatrix.preRotate(getAngle());
        // With elevation 8 the rect spans y from -8 to 0, so the shadow lies on one side of the
        // edge line.
        rect.bottom += shadowElevation;
        rect.offset(0.0F, -shadowElevation);
        // These static arrays are shared by every draw and overwritten here. The colors go in end,
        // middle, start order, so the gradient runs from the end color at the top to the start
        // color at the edge.
        int[] shadowColors = ShadowRenderer.SHADOW_COLORS;
        shadowColors[0] = shadowRenderer.endColor;
        shadowColors[1] = shadowRenderer.middleColor;
        shadowColors[2] = shadowRenderer.startColor;
        Paint shadowPaint = shadowRenderer.shadowPaint;
        float left = rect.left;
        float top = rect.top;
        float bottom = rect.bottom;
        float[] shadowPositions = ShadowRenderer.SHADOW_POSITIONS;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        shadowPaint.setShader(new LinearGradient(left, top, left, bottom, shadowColors, shadowPositions, tileMode));
        canvas.save();
        canvas.concat(shadowMatrix);
        canvas.drawRect(rect, shadowPaint);
        canvas.restore();
    }

}
