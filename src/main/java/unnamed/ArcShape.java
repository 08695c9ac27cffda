/*
 * Appends an elliptical arc, bounded by a fixed rectangle, to a Path that has already been
 * transformed by a matrix. The arc is added in untransformed space and the matrix is applied again
 * afterwards.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathStep {
    /**
     * One rectangle shared by all instances and refilled on every applyTo call.
     */
    public static final RectF tmpRect = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Undo the transform so the arc is added in untransformed coordinates, then apply it again.
    @Override
    public final void applyTo(Matrix matrix, Path path) {
        Matrix matrix1 = this.scratchMatrix;
        matrix.invert(matrix1);
        path.transform(matrix1);
        this.tmpRect.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo is false, so a straight line joins the path's current point to the arc's
        // start; startAngle and sweepAngle stay 0 unless set after construction.
        path.arcTo(this.tmpRect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
