/*
 * Maps points from a view's local coordinates into its window's coordinates. It reuses one matrix
 * and one int array across calls, so calls on one instance must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewPositionCalculator implements PointTransformer {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void transformPoints(View view, float[] points) {
        Matrix matrix = this.matrix;
        matrix.reset();
        // transformMatrixToGlobal makes the matrix map local coordinates to screen coordinates.
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // Climbs to the topmost View ancestor, whose screen and window positions give the offset.
        while (parent instanceof View) {
            View view2 = (View) parent;
            parent = view2.getParent();
            view = view2;
        }
        int[] coords = this.location;
        view.getLocationOnScreen(coords);
        int i = coords[0];
        int i2 = coords[1];
        // Example: a root at screen (0, 80) and window (0, 0) gives a shift of (0, -80).
        view.getLocationInWindow(coords);
        // Shift from screen to window coordinates of the root view.
        matrix.postTranslate(coords[0] - i, coords[1] - i2);
        MatrixHelpers.applyToPoints(matrix, points);
    }
}
