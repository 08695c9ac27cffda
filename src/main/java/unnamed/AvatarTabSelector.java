/*
 * Turns each emitted tab index into the selected tab by looking it up in the current tab list, and
 * passes the id of a Normal tab to the view model. The list and the selection holder are shared
 * with whoever built this collector, and the list is read afresh on every emit.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$TabListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class AvatarTabSelector implements ValueCollector {
    public final MutableValue selectedTab;
    public final MutableValue tabItems;
    public final AiAvatarListViewModel viewModel;

    public AvatarTabSelector(AiAvatarListViewModel viewModel, MutableValue tabItems, MutableValue selectedTab) {
        this.viewModel = viewModel;
        this.tabItems = tabItems;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int index = ((Number) obj).intValue();
        List tabItemList = (List) this.tabItems.getValue();
        // A negative or out-of-range index makes getOrNull return null, which clears the selection
        // and skips the view model call below.
        this.selectedTab.setValue(CollectionsKt.getOrNull(tabItemList, index));
        AiAvatarListUseCase$TabListItem selectedTab = (AiAvatarListUseCase$TabListItem) this.selectedTab.getValue();
        if (selectedTab instanceof AiAvatarListUseCase$TabListItem.Normal) {
            String id = ((AiAvatarListUseCase$TabListItem.Normal) selectedTab).getId();
            viewModel.onTabSelected(id);
        }
        return Unit.INSTANCE;
    }
}
