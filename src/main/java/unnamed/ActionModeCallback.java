/*
 * Bridges a platform floating action mode to a text classification menu populator. Creation and
 * preparation fill the menu, the content rect comes from the populator's float rectangle, and
 * destruction closes the populator's closeable. Each callback casts the provider, so it must be a
 * TextClassificationMenuPopulator or a ClassCastException follows.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionProvider provider;

    public ActionModeCallback(ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Returns false so item clicks are not consumed here.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((TextClassificationMenuPopulator) this.provider).closeable.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // Each edge is rounded on its own; for example, left 10.5 becomes 11 and right 20.4
        // becomes 20.
        FloatRect rectInView = (FloatRect) ((TextClassificationMenuPopulator) this.provider).contentRectProvider.invoke();
        int roundToInt = Math.round(rectInView.left);
        int roundToInt2 = Math.round(rectInView.top);
        int roundToInt3 = Math.round(rectInView.right);
        int roundToInt4 = Math.round(rectInView.bottom);
        rect.set(roundToInt, roundToInt2, roundToInt3, roundToInt4);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        TextClassificationMenuPopulator textClassificationMenuPopulator = (TextClassificationMenuPopulator) this.provider;
        return textClassificationMenuPopulator.populate(menu);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        ((TextClassificationMenuPopulator) this.provider).populate(menu);
        // Returning false when the populated menu is empty makes the platform abort starting the
        // action mode.
        return menu.size() > 0;
    }
}
