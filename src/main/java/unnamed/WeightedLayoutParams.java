/*
 * LinearLayout layout params whose constructors all pass straight to the superclass. Constructors
 * given only width and height leave weight at 0, and the copy constructors take only what the
 * source type carries.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WeightedLayoutParams extends LinearLayout.LayoutParams {
    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }

    public WeightedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
