/*
 * Click handler for an item view in a VirtualBackgroundAdapter3 list, with the behavior chosen by
 * an action byte. Action 0 selects the clicked item: it may mark a new item as viewed, checks the
 * view, moves adapter.selectedPosition, refreshes the old and new rows and tells the listener. Any
 * other action forwards the item and its index to onItemAction. Both actions turn the holder's
 * adapter position into an item index by subtracting the adapter's leading count.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements Function1 {
    public final byte action;
    public final androidx.recyclerview.widget.j holder;
    public final VirtualBackgroundAdapter3 adapter;

    public SelectionClickListener(androidx.recyclerview.widget.j viewHolder, VirtualBackgroundAdapter3 adapter, byte action) {
        this.action = action;
        this.holder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object viewArg) {
        byte action = this.action;
        androidx.recyclerview.widget.j holder = this.holder;
        VirtualBackgroundAdapter3 adapter = this.adapter;
        View view = (View) viewArg;
        switch (action) {
            case 0: {
                view.getClass();
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                int adapterPosition = itemViewHolder.getAdapterPosition();
                // Rows before the items give a negative index, for which getOrNull returns null.
                // For example, a leading count of 1 and position 0 give index -1.
                VirtualBackgroundItem item = (VirtualBackgroundItem) CollectionsKt.getOrNull(adapter.items, adapterPosition - adapter.getLeadingCount());
                SelectionType selectionType = adapter.mode;
                // Only the mode mapped to case 1 marks a new item as viewed; every other mode
                // leaves it as it is.
                switch (EnumSwitchMappings12.$EnumSwitchMapping$0[selectionType.ordinal()]) {
                    case 1:
                        if (item != null && item.isNew()) {
                            item.viewed = true;
                        }
                        break;
                    default:
                        break;
                }
                itemViewHolder.checkView.setChecked(true);
                // selectedPosition stores the raw adapter position, the same value
                // notifyItemChanged expects, not the item index.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = adapterPosition;
                // The previous row is refreshed before the new one, and negative positions are
                // skipped.
                if (previousPosition >= 0) {
                    adapter.notifyItemChanged(previousPosition);
                }
                int selectedPosition = adapter.selectedPosition;
                if (selectedPosition >= 0) {
                    adapter.notifyItemChanged(selectedPosition);
                }
                // The row is still checked and refreshed when no item backs it; only the listener
                // call is skipped.
                if (item != null) {
                    adapter.listener.onItemSelected(item);
                }
                return Unit.INSTANCE;
            }
            default: {
                view.getClass();
                // The position passed to onItemAction is the item index, with the leading rows
                // already subtracted.
                int position = ((ItemViewHolder) holder).getAdapterPosition() - adapter.getLeadingCount();
                VirtualBackgroundItem item = (VirtualBackgroundItem) CollectionsKt.getOrNull(adapter.items, position);
                if (item != null) {
                    adapter.listener.onItemAction(position, item);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
