/*
 * Adapts a MenuItem.OnActionExpandListener so that each expand or collapse event is forwarded with
 * the value wrapper.j gives for the item. The listener's boolean result is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final androidx.appcompat.view.menu.a wrapper;
    public final MenuItem.OnActionExpandListener expandListener;

    public MenuItemExpandListenerWrapper(androidx.appcompat.view.menu.a menuWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrapper = menuWrapper;
        this.expandListener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        androidx.appcompat.view.menu.a menuWrapper = this.wrapper;
        // Collapse and expand follow the same path, so a change here usually belongs in
        // onMenuItemActionExpand too.
        return this.expandListener.onMenuItemActionCollapse(menuWrapper.j(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        androidx.appcompat.view.menu.a menuWrapper = this.wrapper;
        return this.expandListener.onMenuItemActionExpand(menuWrapper.j(menuItem));
    }
}
