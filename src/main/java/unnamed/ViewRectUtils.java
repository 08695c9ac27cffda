/*
 * Maps rectangles from a view's coordinates into an ancestor's, taking each parent's scroll, each
 * view's position and any non-identity view transform into account. accumulateMatrix builds the
 * matrix recursively from the ancestor down. mapRectToGroup maps through that matrix and rounds,
 * reusing one Matrix and one RectF per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {

    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void getBoundsInGroup(ViewGroup group, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        mapRectToGroup(group, view, rect);
    }

    public static void accumulateMatrix(ViewParent parent, View view, Matrix matrix) {
        ViewParent aParent = view.getParent();
        if (aParent instanceof View) {
            View parentView = (View) aParent;
            // Recursion stops at the given parent or at the first parent that is not a View, so
            // for a view outside that parent the result is relative to the outermost View's
            // parent.
            if (parentView != parent) {
                accumulateMatrix(parent, parentView, matrix);
                matrix.preTranslate((float) -parentView.getScrollX(),
                        (float) -parentView.getScrollY());
            }
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    public static void mapRectToGroup(ViewGroup parent, View child, Rect rect) {
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            matrix.reset();
        }

        accumulateMatrix(parent, child, matrix);

        RectF rectF = rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }

        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds half up for non-negative edges, e.g. 10.5 becomes
        // 11, but truncates toward zero for negatives, e.g. -0.7 becomes 0.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
