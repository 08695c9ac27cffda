/*
 * Hands a tab item's id to the list view model's selectAvatarTab when run.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase

class AiAvatarTabSelectLambda(
    private val tabItem: AiAvatarListUseCase.TabListItem.Normal?,
    private val listViewModel: AiAvatarListViewModel,
) {
    fun run() {
        // Null item: run does nothing.
        if (tabItem != null) {
            listViewModel.selectAvatarTab(tabItem.id)
        }
    }
}
