/*
 * Wraps a SnapshotStateList seeded with a single NavigationRoute, so Compose code reading items
 * observes later additions and removals.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;

import kotlin.collections.ArraysKt;

public final class StateListHolder {
    public final SnapshotStateList items;

    public StateListHolder(NavigationRoute value) {
        NavigationRoute[] values = {value};
        SnapshotStateList snapshotStateList = new SnapshotStateList();
        snapshotStateList.addAll((Collection) ArraysKt.toList(values));
        this.items = snapshotStateList;
    }
}
