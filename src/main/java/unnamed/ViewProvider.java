/*
 * Abstract source of views by index, with a flag for whether it is enabled.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getView(int i);

    public abstract boolean isEnabled();
}
