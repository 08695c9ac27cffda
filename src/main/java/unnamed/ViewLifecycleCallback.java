/*
 * Subclasses must implement onBind with a position and a View; onAttached and onDetached do
 * nothing unless overridden.
 */
package unnamed;

import android.view.View;

public abstract class ViewLifecycleCallback {
    public void onAttached(View view) {
    }

    public abstract void onBind(int i, View view);

    public void onDetached(View view) {
    }
}
