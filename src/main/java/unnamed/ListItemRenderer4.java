/*
 * Renders one row of an AI cover result list by casting the index to an int and passing that item
 * to AiCoverContent.ResultItem.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ListItemRenderer4 implements Function4 {
	public final List<AiCoverResultItem> items;
	public final int selectedIndex;
	public final Function0 onItemClick;
	public final ContextElement listState;

	public ListItemRenderer4(List items, int selectedIndex, Function0 onItemClick, ContextElement listState) {
		this.items = items;
		this.selectedIndex = selectedIndex;
		this.onItemClick = onItemClick;
		this.listState = listState;
	}

	@Override
	public final Object invoke(Object scope, Object index, Object composer, Object changed) {
		int position = (Integer) index;
		Composer composerInstance = (Composer) composer;
		// A row is selected only when its position equals selectedIndex, for example 2 == 2; scope
		// and changed go unused.
		AiCoverContent.ResultItem((AiCoverResultItem) this.items.get(position), position == this.selectedIndex, this.onItemClick, this.listState, composerInstance, 0);
		return Unit.INSTANCE;
	}
}
