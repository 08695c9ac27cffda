/*
 * Margin layout parameters with extra layoutIndex, weight and gravity fields; every constructor
 * only forwards to its super constructor, so those fields start at 0 and are never copied from a
 * source object.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedMarginLayoutParams extends ViewGroup.MarginLayoutParams {

    public int layoutIndex;
    public float weight;
    public int gravity;

    public WeightedMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightedMarginLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public WeightedMarginLayoutParams(ViewGroup.MarginLayoutParams other) {
        super(other);
    }

    public WeightedMarginLayoutParams(int width, int height) {
        super(width, height);
    }
}
