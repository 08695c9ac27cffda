/*
 * Keeps view models in an insertion-ordered map; a clears each in that order, then empties the
 * map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class ove {
    public final LinkedHashMap a = new LinkedHashMap();

    public final void a() {
        Iterator iterator = a.values().iterator();

        // clear all stored view models
        while (iterator.hasNext()) {
            ((ViewModel) iterator.next()).clear$lifecycle_viewmodel_release();
        }

        // If any clear throws, this line is skipped and the map keeps its entries.
        this.a.clear();
    }
}
