/*
 * Holds the TabLayout it works with and a mutable ignoreSelection flag, which starts false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionSyncListener implements TabSelectionListener {
    public boolean ignoreSelection;
    public final TabLayout tabLayout;

    public TabSelectionSyncListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
