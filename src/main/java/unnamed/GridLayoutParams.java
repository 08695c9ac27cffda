/*
 * Layout params that add a gravity and a position to ExtendableLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ExtendableLayoutParams {
    public int gravity;
    public int position;

    public GridLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets gravity to -1; the other constructors leave gravity and
        // position at the Java default of 0.
        this.gravity = -1;
        this.position = 0;
    }

    public GridLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
