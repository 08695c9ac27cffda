/*
 * Margin layout params that also carry a gravity. The no-argument form wraps content with a fixed
 * gravity. Conversion from plain params and the Context constructor leave gravity at 0. The copy
 * constructor takes the source's gravity.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;

    public GravityLayoutParams() {
        super(-2, -2);
        this.gravity = 8388627;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
    }

    public GravityLayoutParams(GravityLayoutParams gravityLayoutParams) {
        super((ViewGroup.MarginLayoutParams) gravityLayoutParams);
        this.gravity = 0;
        this.gravity = gravityLayoutParams.gravity;
    }

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
