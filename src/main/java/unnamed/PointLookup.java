/*
 * Supplies an android.graphics.PointF for an integer index.
 */
package unnamed;

import android.graphics.PointF;

public interface PointLookup {
    PointF getPoint(int index);
}
