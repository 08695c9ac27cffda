/*
 * Runnable acting on a Toolbar, chosen by kind. Kind 0 collapses the action view of the expanded
 * item, if there is one; any other kind calls toolbar.n().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final byte kind;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar, byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (kind) {
            case 0: {
                ToolbarExpandedState expandedState = toolbar.M;
                MenuItemRef item;
                // Nothing happens when toolbar.M is null or holds no expanded item.
                if (expandedState == null) {
                    item = null;
                } else {
                    item = expandedState.expandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            }
            default:
                toolbar.n();
                return;
        }
    }
}
