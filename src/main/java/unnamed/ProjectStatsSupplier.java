/*
 * Zero-argument function that reads one fact from a list state, chosen by kind. The fact is the
 * first visible index, the layout info, the total item count, a triple of positions, or a pair of
 * the last visible index and the total.
 */
package unnamed;

import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProjectStatsSupplier implements Function0
{
    public final byte kind;
    public final ListState2 owner;

    public ProjectStatsSupplier(ListState2 listState, byte kind)
    {
        this.kind = kind;
        owner = listState;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        ListState2 owner = this.owner;
        switch(kind)
        {
        case 5: {
            return owner.firstVisibleIndex();
        }
        case 4: {
            return owner.firstVisibleIndex();
        }
        case 3: {
            return owner.getLayoutInfo();
        }
        case 2: {
            return owner.getLayoutInfo().totalItemsCount;
        }
        case 1: {
            // Kind 1 returns the current scroll index, the first visible index and the first
            // visible offset, in that order.
            return new Triple(owner.scrollPosition.currentIndex(), owner.firstVisibleIndex(), owner.firstVisibleOffset());
        }
        case 0: {
            // Kind 0 pairs the last visible item's index with the total count, using -1 when
            // nothing is visible; with items 3 to 7 of 20 on screen it returns (7, 20).
            ItemInfo metrics = (ItemInfo)CollectionsKt.lastOrNull(owner.getLayoutInfo().visibleItemsInfo);
            return TuplesKt.to(metrics != null ? ((MeasuredItem)metrics).index : -1, owner.getLayoutInfo().totalItemsCount);
        }
        }
        // Kinds 4 and 5 and any value outside 0 to 5 all yield the first visible index.
        return owner.firstVisibleIndex();
    }
}
