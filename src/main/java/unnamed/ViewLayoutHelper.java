/*
 * Exposes child views by index, padded start and end bounds, and decorated child edges.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutHelper {
    View getChildAt(int p);
    int getStartAfterPadding();
    int getEndAfterPadding();
    int getDecoratedStart(View p);
    int getDecoratedEnd(View p);
}
