/*
 * Single-method test that says whether a given `View` is accepted.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
   boolean accepts(View v);
}
