/*
 * Answers list-layout queries by reading the owner's current state on every call, so results
 * follow the latest layout.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class GridItemInfo implements ModelConfig {
    public final ListState2 owner;

    public GridItemInfo(ListState2 listState) {
        this.owner = listState;
    }

    @Override
    public final int itemCount() {
        return this.owner.getState().totalCount;
    }

    @Override
    public final int spanCount() {
        ListState2 listState = this.owner;
        if (listState.getState().items.isEmpty()) {
            return 0;
        }
        ExportProgress state = listState.getState();
        // The packed size holds one dimension in the high 32 bits and the other in the low 32, and
        // vertical lists take the low half. For example, a low half of 1920 with an average item
        // height of 200 gives 1920 / 200 = 9.
        int i = (int) (state.orientation == ModelMode.Vertical ? state.packedSize() & 4294967295L : state.packedSize() >> 32);
        int averageItemHeight = TicktokIcons.averageItemHeight(listState.getState());
        // A zero average would divide by zero, so 1 is returned instead.
        if (averageItemHeight == 0) {
            return 1;
        }
        // A viewport smaller than one item gives 0, which is raised to 1.
        return RangesKt.coerceAtLeast(i / averageItemHeight, 1);
    }

    @Override
    public final boolean hasItems() {
        return !this.owner.getState().items.isEmpty();
    }

    @Override
    public final int firstVisibleItem() {
        return Math.max(0, this.owner.getFirstVisibleItem());
    }

    @Override
    public final int lastVisibleItem() {
        // last throws on an empty item list, so this needs hasItems to be true. The last item's
        // index is capped at itemCount - 1.
        return Math.min(itemCount() - 1, ((ListEntry) CollectionsKt.last(this.owner.getState().items)).index);
    }
}
