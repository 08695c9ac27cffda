/*
 * Draws a list of ShadowOperation children as one operation, in list order, passing each child the
 * same painter, int and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawableGroup extends ShadowOperation {
    /**
     * Must hold only ShadowOperation instances, because draw casts each element.
     */
    public final ArrayList children;
    public final Matrix matrix;

    public DrawableGroup(ArrayList list, Matrix matrix) {
        this.children = list;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas) {
        // Children are drawn with the group's own matrix, not the one passed in.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((ShadowOperation) it.next()).draw(this.matrix, shadowPainter, i, canvas);
        }
    }
}
