/*
 * Opens the avatar detail screen for a tapped avatar. It first picks a category title and the full
 * list of avatars, reading the current value of one repository flow chosen by the kind of tab. It
 * then passes that list and the tapped avatar's position to AvatarDetailNavigator.
 */
package com.rennovel.vlogger.android.aiavatar.avatarlist.usecase

import android.content.Context
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.TabListItem
import kotlinx.coroutines.flow.first
import unnamed.AiAvatarListManager
import unnamed.AvatarDetailNavigator

/**
 * Opens the avatar detail page for [detail] among the avatars listed under [tab].
 */
internal suspend fun openAvatarDetailCoroutine(
    context: Context,
    repository: AiAvatarListManager,
    detail: AiAvatarDetail,
    tab: TabListItem?,
    sourcePage: String,
) {
    val title: String
    val details: List<AiAvatarDetail>
    // A null tab and a Collection tab both use the same string-resource title, while a Normal tab
    // takes its title from the tab's own name.
    when (tab) {
        null -> {
            title = context.getString(R.string.general_my_digital_human)
            details = repository.customAvatarList.first()
        }
        is TabListItem.Normal -> {
            // Finds the tab's name by matching its id in the current tab list, and uses an empty
            // title if no Normal tab matches.
            title = repository.avatarList.first()
                .filterIsInstance<TabListItem.Normal>()
                .find { it.id == tab.id }
                ?.name
                .orEmpty()
            // The map from uiState is looked up by tab id, and a missing entry becomes an empty
            // list, so no navigation happens below.
            details = repository.uiState.first()[tab.id].orEmpty()
        }
        is TabListItem.Collection -> {
            title = context.getString(R.string.general_my_digital_human)
            details = repository.avatarCollector.first()
        }
    }
    // When the tab is null, the navigator gets false for both flags and a null fromDetailPage.
    if (details.isNotEmpty()) {
        AvatarDetailNavigator.open(
            context = context,
            isFromAvatarFragment = tab != null,
            isShowSimpleDetail = tab != null,
            listCategoryTitle = title,
            categoryAvatars = details.map { it.core },
            selectedAvatarIndex = details.indexOf(detail),
            fromPage = AiAvatarDetailUseCase.FromPage.AvatarList,
            fromDetailPage = sourcePage.takeIf { tab != null },
        )
    }
}
