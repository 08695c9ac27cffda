/*
 * List adapter over a host menu's visible items that hides the currently selected item.
 * updateSelectedIndex finds where that item sits, and getItem and getCount use that index to skip
 * it. notifyDataSetChanged recomputes the index before notifying observers. Each row view is
 * inflated from the host's item layout and filled through MenuItemView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class SelectionExcludingAdapter extends BaseAdapter {

    public final w08 spinnerHost;
    /**
     * Position of the selected item in visibleItems, or -1 when there is no selected item or it is
     * not visible.
     */
    public int selectedIndex = -1;

    public SelectionExcludingAdapter(w08 spinnerHost) {
        this.spinnerHost = spinnerHost;
        // Computed at construction so that getCount is correct before the first change
        // notification.
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        MenuBuilderRef menuBuilder = spinnerHost.menu;
        MenuItemRef selectedItem = menuBuilder.selectedItem;
        if (selectedItem == null) {
            selectedIndex = -1;
            return;
        }

        menuBuilder.refreshVisibleItems();
        ArrayList<MenuItemRef> items = menuBuilder.visibleItems;
        for (int i = 0, count = items.size(); i < count; i++) {
            // Matches by identity, not by equals.
            if (items.get(i) == selectedItem) {
                selectedIndex = i;
                return;
            }
        }

        selectedIndex = -1;
    }


    @Override
    public final MenuItemRef getItem(int position) {
        MenuBuilderRef menuBuilder = spinnerHost.menu;
        menuBuilder.refreshVisibleItems();
        // The selected item is left out of the list, so later positions shift by one
        if (selectedIndex >= 0 && position >= selectedIndex) {
            position++;
        }
        // Example: with visible items [A, B, C, D] and B selected (index 1), position 0 gives A, 1
        // gives C and 2 gives D.
        return (MenuItemRef) menuBuilder.visibleItems.get(position);
    }

    @Override
    public final int getCount() {
        MenuBuilderRef menuBuilder = spinnerHost.menu;
        menuBuilder.refreshVisibleItems();
        int count = menuBuilder.visibleItems.size();
        // One less than the visible count when an item is hidden; the example above gives 3.
        return selectedIndex >= 0 ? count - 1 : count;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            w08 host = spinnerHost;
            // A new row is inflated only when no view is recycled; false keeps it from being
            // attached to parent.
            convertView = host.inflater.inflate(host.itemLayoutRes, parent, false);
        }

        MenuItemView menuItemView = (MenuItemView) convertView;
        menuItemView.setItemData(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed first so that observers which query getCount again see the new
        // value.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
