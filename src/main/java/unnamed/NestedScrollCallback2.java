/*
 * Adds a nested-scroll overload that also takes a consumed array for reporting consumed distances.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback2 extends NestedScrollCallback {
    
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);

}
