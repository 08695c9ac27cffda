/*
 * Callbacks for a View being attached or detached; each receives that View.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);
    void onViewDetached(View view);
}
