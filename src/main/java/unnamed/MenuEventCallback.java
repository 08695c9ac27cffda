/*
 * Callback interface for a menu: one call when its mode changes, and one per item selection that
 * returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuEventCallback {
    void onMenuModeChanged(MenuBuilderRef menu);

    boolean onMenuItemSelected(MenuBuilderRef menu, MenuItem item);
}
