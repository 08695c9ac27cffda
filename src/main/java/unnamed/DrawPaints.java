/*
 * One static Paint with anti-aliasing and bitmap filtering (flags 3), shared by all callers.
 */
package unnamed;

import android.graphics.Paint;

public abstract class DrawPaints {
    public static final Paint sharedPaint = new Paint(3);
}
